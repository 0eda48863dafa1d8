/*
 * Sends a business-analysis request when type is 0 and a report for any other type, then converts
 * the response data.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ApiClient2's three-string requests: type 0 is the business analysis, any other a report. */
class ReportRequestCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val entityId: String,
    private val field: String,
    private val note: String,
    private val type: Int,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = reportRequest(type, entityId, field, note) as TaskResult
}

suspend fun reportRequest(
    type: Int,
    entityId: String,
    field: String,
    note: String
): Any? {
    val selfRef = TaskResult.DEFAULT_CONVERTER
    val client = ApiClient.service()
    val sessionKey = Session.currentSessionKey()
    val response = if (type == 0) {
        client.getBusinessAnalyse(sessionKey, entityId, field, note)
    } else {
        client.sendReport(sessionKey, entityId, field, note)
    }
    return handleResponse(response, selfRef)
}
