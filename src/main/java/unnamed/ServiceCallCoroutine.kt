/*
 * Calls one of sixteen service endpoints, chosen by an integer code, and turns the response into a
 * task result with the default converter (handleResponse: an error status fails, a body succeeds).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ServiceCallCoroutine(
    private val endpoint: Int,
    private val session: Session,
) : suspend (CoroutineScope) -> TaskResult {
    // ApiClient2 builds it as the compiled lambda was built, with its completion in the middle.
    constructor(endpoint: Int, completion: Continuation<*>?, session: Session) : this(endpoint, session)

    override suspend fun invoke(scope: CoroutineScope): TaskResult {
        val api = ApiClient.service()
        // The token is only read for endpoints that take it.
        val key by lazy { Session.currentSessionKey() }
        // Codes 0 to 14 each pick one call. Any other value, negatives included, falls through to
        // getRules. Code 7 never reads the key.
        val res = when (endpoint) {
            0 -> api.allMyCoupon(key)
            1 -> api.getAllFilters(key)
            2 -> api.getAllInsurances(key)
            3 -> api.getAuthenticationData(key)
            4 -> api.getBookMarks(key)
            5 -> api.getBusinessDetailProfile(key)
            6 -> api.getBusinessInitialProfile(key, 1)
            7 -> api.getAllCountries()
            8 -> api.getCouponBuildCondition(key)
            9 -> api.getCouponGroup(key)
            10 -> api.getIncomeDetails(key)
            11 -> api.getIncomeHistory(key)
            12 -> api.getOnMapFilter(key)
            13 -> api.getProfile(key)
            14 -> api.getPurchaseProfile(key)
            else -> api.getRules(key)
        }
        return handleResponse(res, TaskResult.DEFAULT_CONVERTER)
    }
}
