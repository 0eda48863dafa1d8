/*
 * The map filters a marker load was made for: which of the business, center and pharmacy layers
 * are on, and the position chosen in the filter spinner. MapFragment compares it with the last
 * one to skip a reload when nothing changed.
 */
package unnamed

data class FilterState2(
    val business: Boolean,
    val center: Boolean,
    val pharmacy: Boolean,
    val filterPosition: Int,
)
