/*
 * Lists the ways an image may be scaled, from none to an exact resize.
 */
package unnamed;

public enum ImageScaleMode {
	NONE,
	SAMPLING,
	RESIZE_INSIDE,
	RESIZE_FIT,
	RESIZE_EXACT;

	ImageScaleMode() {
	}

}
