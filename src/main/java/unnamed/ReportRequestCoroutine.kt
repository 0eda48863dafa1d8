/*
 * Sends a business-analysis request when type is 0 and a report for any other type, then converts
 * the response data.
 */
package unnamed

suspend fun reportRequest(
    type: Int,
    entityId: String,
    field: String,
    note: String
): Any? {
    val selfRef = TaskResult.DEFAULT_CONVERTER
    val client = ApiClient.apiService()
    val sessionKey = Session.currentSessionKey()
    val response = if (type == 0) {
        client.getBusinessAnalyse(sessionKey, entityId, field, note)
    } else {
        client.sendReport(sessionKey, entityId, field, note)
    }
    val data = response.data
    return HashCodeHelper.convert(data, selfRef, data)
}
