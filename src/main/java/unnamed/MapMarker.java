/*
 * One point shown by MapMarkers: its position, the pin drawable, the JSON payload handed back
 * when it is tapped, the label drawn beside the pin, the label chip's colour, and the item's key.
 */
package unnamed;

public final class MapMarker {
    public final double lat;
    public final double lng;
    public final int drawableResId;
    public final String payload;
    public final String label;
    public final int color;
    public final String key;

    public MapMarker(double lat, double lng, int drawableResId, String payload, String label, int color, String key) {
        this.lat = lat;
        this.lng = lng;
        this.drawableResId = drawableResId;
        this.payload = payload;
        this.label = label;
        this.color = color;
        this.key = key;
    }
}
