/*
 * The block of CouponFragment's `liveData { }` for the filter options (kind 1): a loading state
 * first, then the server's filter lists (getAllFilters, ApiClient2.getAllFilters), whose provinces
 * ResultDispatcher(3) turns into the province spinner items.
 */
package unnamed

import kotlin.coroutines.Continuation

class FilterOptionsFetch(kind: Int, completion: Continuation<*>?, private val model: CouponDetailViewModel) :
    LoadingThenResult() {
    override suspend fun fetch() = model.getRepository().getAllFilters()
}
