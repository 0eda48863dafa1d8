package unnamed

internal class BankLinkFetcher(
    private val apiClient: ApiClient2,
    private val bankCode: String,
    private val useBackupUrl: Boolean
) {
    suspend fun fetch(): Any? {
        val body = SharedInstances.instance.apiService.getBankLink(
            ApiClient2.currentSessionKey(),
            bankCode,
            if (useBackupUrl) 1 else 0
        ).body()
        return TaskResult.fromBody(body, body)
    }
}
