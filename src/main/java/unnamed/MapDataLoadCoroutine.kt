/*
 * One load of the map's businesses for a filter (the query of getBusinessesOnMap: field, point,
 * group ...); each value is sent as its text. Gives the reply's lists, or null when the server sent
 * no body. Exceptions reach the caller (MapMarkersCoroutine turns them into null).
 */
package unnamed

import app.melrivia.repository.model.DataOnMapModel

class MapDataLoadCoroutine(val filterMap: Map<String, Any>) {
    suspend operator fun invoke(): DataOnMapModel.List? =
        ApiClient.service().getBusinessesOnMap(filterMap.mapValues { it.value.toString() }).body()
}
