/*
 * Process-wide map state: the camera centre the map screen showed last (set on every marker
 * refresh and every move to a location), null before the map has shown anything.
 */
package unnamed

object Globals {
    @JvmField var lastMapCenter: LatLngPoint? = null
}
