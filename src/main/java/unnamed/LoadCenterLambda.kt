/*
 * The block of CenterDetailFragment's `liveData { }` (kind 0): a loading state first, then the
 * center-detail reply for the given center id (ApiClient2.fetchCenterDetail, the getCenterDetail
 * route), which the fragment's onChanged draws and caches.
 */
package unnamed

import kotlin.coroutines.Continuation

class LoadCenterLambda(
    completion: Continuation<*>?,
    private val model: DualHolder,
    private val centerId: String,
    kind: Int,
) : LoadingThenResult() {
    override suspend fun fetch() = model.getRepository().fetchCenterDetail(centerId)
}
