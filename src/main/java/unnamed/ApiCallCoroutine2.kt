/*
 * Each extension function makes one ApiClient service call, passing the session key read from
 * ProjectReference2 at call time plus one argument. It then hands the response body to
 * handleResponse with TaskResult.DEFAULT_CONVERTER and returns whatever that yields as Any?. The
 * functions keep no state of their own beyond that shared session key, so they can be called in
 * any order. Callers must cast the returned value to use it as a typed result.
 */
package unnamed

suspend fun ProjectReference2.checkCouponCode(couponCode: String): Any? {
    // The session key is read on every call rather than cached, so a changed key applies to the
    // next request; the trailing 1 is passed to the service unchanged.
    val body = ApiClient.apiService().checkCouponCode(ProjectReference2.currentSessionKey(), couponCode, 1).body
    // The same body is given as both the first and the third argument of handleResponse.
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getBankResult(param: String): Any? {
    val body = ApiClient.apiService().getBankResult(ProjectReference2.currentSessionKey(), param).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getBusinessDetail(business_id: String): Any? {
    val body = ApiClient.apiService().getBusinessDetail(ProjectReference2.currentSessionKey(), business_id).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getCenterDetail(center_id: String): Any? {
    val body = ApiClient.apiService().getCenterDetail(ProjectReference2.currentSessionKey(), center_id).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getCoinCouponEdit(coupon_id: String): Any? {
    val body = ApiClient.apiService().getCoinCouponEdit(ProjectReference2.currentSessionKey(), coupon_id).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getCouponDetail(param: String): Any? {
    val body = ApiClient.apiService().getCouponDetail(ProjectReference2.currentSessionKey(), param).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.getCouponDetailForEdit(coupon_id: String): Any? {
    val body = ApiClient.apiService().getCouponDetailForEdit(ProjectReference2.currentSessionKey(), coupon_id).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.deleteBusinessAddress(businessId: String): Any? {
    val body = ApiClient.apiService().deleteBusinessAddress(ProjectReference2.currentSessionKey(), businessId).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

/**
 * businessId is nullable here and is forwarded to the service as is, null included.
 */
suspend fun ProjectReference2.toggleBusinessBookMark(businessId: String?): Any? {
    val body = ApiClient.apiService().toggleBusinessBookMark(ProjectReference2.currentSessionKey(), businessId).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

suspend fun ProjectReference2.toggleCenterBookMark(param: String): Any? {
    val body = ApiClient.apiService().toggleCenterBookMark(ProjectReference2.currentSessionKey(), param).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}

/**
 * The token string is sent as received, with no check for blank values.
 */
suspend fun ProjectReference2.updateFcmToken(fcm_token: String): Any? {
    val body = ApiClient.apiService().updateFcmToken(ProjectReference2.currentSessionKey(), fcm_token).body
    return handleResponse(body, TaskResult.DEFAULT_CONVERTER, body)
}
