/*
 * Builds suspending blocks for loading listing data. One block feeds several flow sources into a
 * shared result channel and closes the channel only after every source has finished. Another emits
 * a loading resource, then a page loaded with query parameters built from a filter. A third wraps
 * a suggestion-search response as a resource. The shared counter must start at the number of
 * sources so that the last one to finish closes the channel.
 */
package unnamed

import app.melrivia.repository.ApiService
import java.util.concurrent.atomic.AtomicInteger

/** Collects one source and closes the shared channel once the last source has finished. */
fun collectSourceAt(
    sources: Array<FlowSource>,
    index: Int,
    remaining: AtomicInteger,
    results: ResultChannel,
): suspend CoroutineScopeHandle.() -> Unit = {
    try {
        // Each collector is tagged with its source index, so results can be told apart by origin.
        sources[index].collect(IndexedCollector(results, index))
    } finally {
        // This runs in finally, so a source that fails or is cancelled still counts down. With
        // three sources, the third to finish takes the counter from 1 to 0.
        if (remaining.decrementAndGet() == 0) {
            results.close(null)
        }
    }
}

/** Emits a loading state, then the listing page built from the filter's query parameters. */
fun fetchListingPage(page: Int, filter: ListingFilter): suspend FlowSink.() -> Unit = {
    emit(Resource(status = LoadState.LOADING))
    val fieldId = ListingConfig.fieldId
    val params = mutableMapOf("page" to page.toString(), "field" to fieldId.toString())
    params["vs"] = BuildInfo.versionName
    val sortId = filter.sortId
    if (sortId != 0L) {
        params["sort"] = sortId.toString()
    }
    if (filter.groupId.length > 0) {
        // Group and item values are prefixed with the field id, so field 7 and group "ab" give
        // "7:ab".
        params["group"] = "$fieldId:${filter.groupId}"
    }
    if (filter.itemId.length > 0) {
        params["item"] = "$fieldId:${filter.itemId}"
    }
    if (filter.kind != "all") {
        params["kind"] = filter.kind
    }
    if (!filter.query.isBlank()) {
        // A blank query adds no parameter, and a non-blank one is sent trimmed.
        params["q"] = filter.query.trim().toString()
    }
    val countryId = filter.countryId
    if (countryId != 0L) {
        params["country_id"] = countryId.toString()
    }
    val zoneId = filter.zoneId
    if (zoneId != 0L) {
        params["zone_id"] = zoneId.toString()
    }
    if (!filter.priceMin.isBlank()) {
        params["price_min"] = filter.priceMin
    }
    if (!filter.priceMax.isBlank()) {
        params["price_max"] = filter.priceMax
    }
    if (filter.businessNear) {
        // The coordinates are read from the last known location at the moment the block runs.
        params["business_near"] = "1"
        params["lat"] = LastLocation.current.latitude.toString()
        params["long"] = LastLocation.current.longitude.toString()
    }
    val repository = filter.repository()
    emit(repository.loadPage(params))
}

/** Requests search suggestions for the query and wraps the response body as a resource. */
fun fetchSearchSuggestions(
    limit: Int,
    repository: ListingRepository,
    query: String,
): suspend CoroutineScopeHandle.() -> Any? = {
    val client: NetworkClient = Network.client
    val service: ApiService = ApiClient.service()
    val companion = Resource
    val response: ApiResponse = service.searchSuggest(query, limit)
    val body = response.body
    ResponseResources.toResource(body, companion, body)
}
