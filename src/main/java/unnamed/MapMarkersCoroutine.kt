/*
 * Loads map data on the IO dispatcher, then stops the refresh spinner, empties the marker source
 * and shows the new items. All of this runs only if the fragment still has a binding, the map is
 * ready and the tab is unchanged. A failed load becomes null, so the markers are cleared but
 * nothing new is drawn.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.melrivia.repository.model.DataOnMapModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import java.util.LinkedHashMap

class MapMarkersCoroutine(
    val owner: MapFragment,
    val overlayTabState: Int,
    val filterMap: LinkedHashMap<String, Any>
) {

    suspend operator fun invoke() {
        val dataOnMap: DataOnMapModel.List? = try {
            withContext(Dispatchers.IO) { MapDataLoadCoroutine(filterMap)() }
        } catch (e: Exception) {
            null
        }
        val binding = owner.binding ?: return
        // Results for a tab other than NoDiscountType.currentTabState are dropped, so a late
        // response cannot overwrite the markers of the tab now shown.
        if (!owner.isMapReady || overlayTabState != owner.selectedTab) {
            return
        }
        SwipeRefreshUtils.stopRefreshing(binding.swipeRefresh)
        // Clears the markers before the new items are shown.
        owner.map.style?.let { style ->
            val src = style.getSource("melrivia-markers-source") as? GeoJsonSource
            src?.setGeoJson(FeatureCollection.fromFeatures(arrayOf<Feature>()))
        }
        if (dataOnMap != null) owner.showMapItems(dataOnMap)
    }
}
