/*
 * View model of MapFragment. It keeps the filter lists of the medical tabs, positioned as the
 * tab's dropdown shows them: the expertise groups (tab 2, primaryItems) and the center groups
 * (tab 1, secondaryItems), both from the map filter route; and it loads the markers: around a
 * point for the medical tabs (getDataOnMap through ApiClient2.getDataOnMap) and by query for the
 * other fields (getBusinessesOnMap through ApiClient2.getBusinessesOnMap).
 */
package unnamed

import app.melrivia.repository.model.BaseAdapterModel
import app.melrivia.repository.model.DataOnMapModel
import app.melrivia.repository.model.FilterOnMapModel

class MapViewModel : ViewModelHolderActivity() {

    // Java (MapControlClickListener) reads the lists under these names, MapFragment by the tab's.
    @JvmField var primaryItems: List<BaseAdapterModel> = emptyList()
    @JvmField var secondaryItems: List<BaseAdapterModel> = emptyList()

    var expertiseItems: List<BaseAdapterModel>
        get() = primaryItems
        set(value) { primaryItems = value }

    var centerItems: List<BaseAdapterModel>
        get() = secondaryItems
        set(value) { secondaryItems = value }

    /** The markers of one non-medical field, as the query for that field returned them. */
    class FieldMarkers(val field: Int, val list: DataOnMapModel.List)

    /**
     * Reads the map filter groups: the center groups become secondaryItems and the expertise
     * groups primaryItems, and are returned (MapFragment puts them in the expertise dropdown). A
     * failed request gives an empty list, so the dropdown still offers "all".
     */
    suspend fun loadExpertises(): List<BaseAdapterModel> {
        val model = repository.getOnMapFilter().value as? FilterOnMapModel ?: return emptyList()
        model.centerGroups?.let { groups ->
            secondaryItems = groups.map { BaseAdapterModel(it.centerGroupId.toLong(), it.name) }
        }
        val expertises = model.expertiseGroups?.map { BaseAdapterModel(it.expertiseGroupId.toLong(), it.name) } ?: emptyList()
        // Kept for the business tab's dropdown, as the center groups are for the center tab's.
        primaryItems = expertises
        return expertises
    }

    /**
     * The businesses of a non-medical field around the query's point. Null when the request
     * failed, or when the user picked another field before it answered (the markers would belong
     * to a field no longer shown).
     */
    suspend fun loadNonMedicalMarkers(field: Int, params: Map<String, String>): FieldMarkers? {
        val list = repository.getBusinessesOnMap(LinkedHashMap(params)).value as? DataOnMapModel.List ?: return null
        if (AppData.currentField != field) return null
        return FieldMarkers(field, list)
    }

    /**
     * The medical markers around point for the active tabs. The dropdown position picks the group
     * of the active tab's list; position 0 ("all", id 0) or a position outside the list sends no
     * group.
     */
    suspend fun loadMarkers(business: Boolean, position: Int, center: Boolean, point: LatLngPoint, pharmacy: Boolean): TaskResult {
        fun groupId(active: Boolean, items: List<BaseAdapterModel>): String {
            val id = if (active) items.getOrNull(position)?.id ?: 0L else 0L
            return if (id == 0L) "" else id.toString()
        }
        return repository.getDataOnMap(
            point, business, center, pharmacy,
            groupId(center, centerItems), groupId(business, expertiseItems),
        )
    }
}
