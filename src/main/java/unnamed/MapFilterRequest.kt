/*
 * The block of CinemaMapFragment's filter request: a loading state first, then the map filter
 * groups (getOnMapFilter, ApiClient2.getOnMapFilter), which ResultDispatcher's default key applies.
 */
package unnamed

import kotlin.coroutines.Continuation

class MapFilterRequest(completion: Continuation<*>?, private val model: MapFilterViewModel) : LoadingThenResult() {
    override suspend fun fetch() = model.getRepository().getOnMapFilter()
}
