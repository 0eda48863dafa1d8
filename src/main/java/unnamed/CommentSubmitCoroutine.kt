/*
 * Posts a scored comment for one of four entity kinds with the current session key, then passes
 * the response data to HashCodeHelper.convert.
 */
package unnamed

suspend fun submitComment(
    type: Int,
    entityId: String,
    comment: String,
    score: Float
): Any? {
    val selfRef = TaskResult.DEFAULT_CONVERTER
    val client = ApiClient.apiService()
    val sessionKey = Session.currentSessionKey()
    // Type 0 is business, 1 is center and 2 is coin coupon; any other value, such as 5 or -1, goes
    // to coupon.
    val response = when (type) {
        0 -> client.addBusinessComment(sessionKey, entityId, comment, score)
        1 -> client.addCenterComment(sessionKey, entityId, comment, score)
        2 -> client.addCoinCouponComment(sessionKey, entityId, comment, score)
        else -> client.addCouponComment(sessionKey, entityId, comment, score)
    }
    val data = response.data
    return HashCodeHelper.convert(data, selfRef, data)
}
