/*
 * Each extension function makes one ApiClient service call, passing the session key read from
 * ProjectReference2 at call time plus one argument. It then hands the response to handleResponse
 * with TaskResult.DEFAULT_CONVERTER and returns whatever that yields as Any?. The
 * functions keep no state of their own beyond that shared session key, so they can be called in
 * any order. Callers must cast the returned value to use it as a typed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import retrofit2.Response

/**
 * ApiClient2's single-string requests: the selector picks one of the eleven calls below, in the
 * order they are declared here (0 checkCouponCode ... 10 updateFcmToken).
 */
class ApiCallCoroutine2(
    private val selector: Int,
    completion: Continuation<*>?,
    private val client: ApiClient2,
    private val arg: String,
) : suspend (CoroutineScope) -> TaskResult {
    override suspend fun invoke(scope: CoroutineScope): TaskResult = when (selector) {
        0 -> client.checkCouponCode(arg)
        1 -> client.getBankResult(arg)
        2 -> client.getBusinessDetail(arg)
        3 -> client.getCenterDetail(arg)
        4 -> client.getCoinCouponEdit(arg)
        5 -> client.getCouponDetail(arg)
        6 -> client.getCouponDetailForEdit(arg)
        7 -> client.deleteBusinessAddress(arg)
        8 -> client.toggleBusinessBookMark(arg)
        9 -> client.toggleCenterBookMark(arg)
        else -> client.updateFcmToken(arg)
    } as TaskResult
}

// A reply with an error status becomes a failure that carries it; any other reply's body a success.
fun handleResponse(response: Response<*>, converter: TaskResult.Factory): TaskResult =
    if (response.isSuccessful) converter.success(response.body()) else converter.error(HttpException(response))

suspend fun ProjectReference2.checkCouponCode(couponCode: String): Any? {
    // The session key is read on every call rather than cached, so a changed key applies to the
    // next request; the trailing 1 is passed to the service unchanged.
    val response = ApiClient.service().checkCouponCode(ProjectReference2.currentSessionKey(), couponCode, 1)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getBankResult(param: String): Any? {
    val response = ApiClient.service().getBankResult(ProjectReference2.currentSessionKey(), param)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getBusinessDetail(business_id: String): Any? {
    val response = ApiClient.service().getBusinessDetail(ProjectReference2.currentSessionKey(), business_id)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getCenterDetail(center_id: String): Any? {
    val response = ApiClient.service().getCenterDetail(ProjectReference2.currentSessionKey(), center_id)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getCoinCouponEdit(coupon_id: String): Any? {
    val response = ApiClient.service().getCoinCouponEdit(ProjectReference2.currentSessionKey(), coupon_id)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getCouponDetail(param: String): Any? {
    val response = ApiClient.service().getCouponDetail(ProjectReference2.currentSessionKey(), param)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.getCouponDetailForEdit(coupon_id: String): Any? {
    val response = ApiClient.service().getCouponDetailForEdit(ProjectReference2.currentSessionKey(), coupon_id)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.deleteBusinessAddress(businessId: String): Any? {
    val response = ApiClient.service().deleteBusinessAddress(ProjectReference2.currentSessionKey(), businessId)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

/**
 * businessId is nullable here and is forwarded to the service as is, null included.
 */
suspend fun ProjectReference2.toggleBusinessBookMark(businessId: String?): Any? {
    val response = ApiClient.service().toggleBusinessBookMark(ProjectReference2.currentSessionKey(), businessId)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

suspend fun ProjectReference2.toggleCenterBookMark(param: String): Any? {
    val response = ApiClient.service().toggleCenterBookMark(ProjectReference2.currentSessionKey(), param)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}

/**
 * The token string is sent as received, with no check for blank values.
 */
suspend fun ProjectReference2.updateFcmToken(fcm_token: String): Any? {
    val response = ApiClient.service().updateFcmToken(ProjectReference2.currentSessionKey(), fcm_token)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}
