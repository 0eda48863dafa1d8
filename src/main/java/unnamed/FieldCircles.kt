/*
 * The map screen's row of activity-field circles: the tab strip the search and coupon screens
 * build (ViewHelpers.buildTabStrip), where picking a field makes it the app's current field
 * (AppData.accept, which tells the screens that follow it) and then tells the caller.
 */
package unnamed

import android.widget.HorizontalScrollView

object FieldCircles {
    @JvmStatic
    fun bind(strip: HorizontalScrollView, catalog: ActivityFieldsResponse, currentField: Int, onPicked: (Int) -> Unit) {
        ViewHelpers.buildTabStrip(strip, catalog, currentField) { picked ->
            val fieldId = (picked as Number).toInt()
            AppData.accept(fieldId)
            onPicked(fieldId)
            Unit
        }
    }
}
