/*
 * A point on the map as the app passes it around: the device's fix, a work plan's place, the
 * centre of the map's marker request.
 */
package unnamed;

public final class AdapterSource {
    public final double latitude;
    public final double longitude;

    public AdapterSource(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
