/*
 * Suspend function object that requests a bank link for one bank code using the current session
 * key and a backup-url flag. It turns the response into a TaskResult with the default converter.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BankLinkFetcher(
    private val apiClient: ApiClient2,
    private val bankCode: String,
    private val useBackupUrl: Boolean
) : suspend (CoroutineScope) -> TaskResult {
    // ApiClient2 builds it as the compiled lambda was built, with its completion first.
    constructor(completion: Continuation<*>?, apiClient: ApiClient2, bankCode: String, useBackupUrl: Boolean) :
        this(apiClient, bankCode, useBackupUrl)

    override suspend fun invoke(scope: CoroutineScope): TaskResult {
        val response = ApiClient.service().getBankLink(
            ApiClient2.currentSessionKey(),
            bankCode,
            if (useBackupUrl) 1 else 0
        )
        return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
    }
}
