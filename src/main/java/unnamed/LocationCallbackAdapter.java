/*
 * Kind 0: the location updates LocationHelper.startLocationUpdates asks for on the map screens.
 * The first fix centres the map on the device (keeping its zoom); then the updates stop, so the
 * user can move the map freely afterwards.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class LocationCallbackAdapter extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final int kind;
    public final MapLibreMap map;

    public LocationCallbackAdapter(FusedLocationProviderClient client, int kind, MapLibreMap map) {
        this.client = client;
        this.kind = kind;
        this.map = map;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) return;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), map.getCameraPosition().zoom));
        client.removeLocationUpdates(this);
    }
}
