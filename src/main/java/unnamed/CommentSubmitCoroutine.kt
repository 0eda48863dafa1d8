/*
 * Posts a scored comment for one of four entity kinds with the current session key, then passes
 * the response to handleResponse.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ApiClient2's scored comments: the type picks business (0), center (1), coin coupon (2) or coupon. */
class CommentSubmitCoroutine(
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val entityId: String,
    private val comment: String,
    private val score: Float,
    private val type: Int,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = submitComment(type, entityId, comment, score) as TaskResult
}

suspend fun submitComment(
    type: Int,
    entityId: String,
    comment: String,
    score: Float
): Any? {
    val selfRef = TaskResult.DEFAULT_CONVERTER
    val client = ApiClient.service()
    val sessionKey = Session.currentSessionKey()
    // Type 0 is business, 1 is center and 2 is coin coupon; any other value, such as 5 or -1, goes
    // to coupon.
    val response = when (type) {
        0 -> client.addBusinessComment(sessionKey, entityId, comment, score)
        1 -> client.addCenterComment(sessionKey, entityId, comment, score)
        2 -> client.addCoinCouponComment(sessionKey, entityId, comment, score)
        else -> client.addCouponComment(sessionKey, entityId, comment, score)
    }
    return handleResponse(response, selfRef)
}
