/*
 * The map screen's name for a map point; it is the same point the rest of the app passes around.
 */
package unnamed

typealias LatLngPoint = AdapterSource
