/*
 * The `liveData { }` block of one page of CouponFragment's coupon grid: a loading state, then the
 * page (getAllMoneyCoupon) for the filters the screen keeps in its view model (the getters carry
 * the route's parameter names). Group and item ids are sent with the activity field in front
 * ("7:ab"); near-me sends the last known location. CouponListCallback reads the CouponAllModel.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import app.melrivia.step.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CouponPageFetch(
    private val page: Int,
    private val filter: CouponDetailViewModel,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(page: Int, completion: Continuation<*>?, filter: CouponDetailViewModel) : this(page, filter)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val field = AppData.selectedType
        val params = linkedMapOf("page" to page.toString(), "field" to field.toString())
        if (filter.sortId != 0L) params["sort"] = filter.sortId.toString()
        if (filter.groupId.isNotEmpty()) params["group"] = "$field:${filter.groupId}"
        if (filter.itemId.isNotEmpty()) params["item"] = "$field:${filter.itemId}"
        if (filter.kind != "all") params["kind"] = filter.kind
        if (filter.query.isNotBlank()) params["q"] = filter.query.trim()
        if (filter.countryId != 0L) params["country_id"] = filter.countryId.toString()
        if (filter.zoneId != 0L) params["zone_id"] = filter.zoneId.toString()
        if (filter.priceMin.isNotBlank()) params["price_min"] = filter.priceMin
        if (filter.priceMax.isNotBlank()) params["price_max"] = filter.priceMax
        if (filter.businessNear) {
            params["business_near"] = "1"
            params["lat"] = ViewFinder.lastLocation.latitude.toString()
            params["long"] = ViewFinder.lastLocation.longitude.toString()
        }
        scope.emit(
            try {
                val body = withContext(Dispatchers.IO) { ApiClient.service().getCouponPage(params).body() }
                if (body != null) TaskResult(body, Status.SUCCESS, null, 0)
                else TaskResult.DEFAULT_CONVERTER.error(IllegalStateException("empty coupon page"))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                TaskResult.DEFAULT_CONVERTER.error(e)
            }
        )
    }
}
