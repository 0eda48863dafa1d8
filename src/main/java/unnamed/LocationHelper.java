/*
 * Static helpers around the fused location client. Most first require fine or coarse location
 * permission. Results reach the caller through pv0 callbacks, while the nv0 runnable runs directly
 * when permission is missing and is also handed to the tasks' second listeners.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import org.maplibre.android.maps.MapLibreMap;

public abstract class LocationHelper {

	public static void startLocationUpdates(FragmentActivity activity, MapLibreMap map) {
		// Either permission is enough; it returns without a request only when both are denied.
		if (by0.f(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
				by0.f(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		// High accuracy with a 1000 ms interval and fastest interval, so fixes can arrive about
		// once a second.
		LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000).setFastestInterval(1000);
		FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
		// Updates are delivered on the main looper to a LocationCallbackAdapter that holds the
		// client and the map.
		fusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallbackAdapter(fusedLocationProviderClient, 0, map), Looper.getMainLooper());
	}

	public static boolean isLocationEnabled(Context context) {
		Object systemService = context.getSystemService("location");
		LocationManager locationManager = (LocationManager) systemService;

		// API 28 has a single switch; older versions count location as on when either the GPS or
		// the network provider is enabled.
		if (Build.VERSION.SDK_INT >= 28) {
			return locationManager.isLocationEnabled();
		} else {
			return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
					locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		}
	}

	public static void getLastKnownLocation(FragmentActivity context, pv0 callback, nv0 executionRunnable) {
		if (by0.f(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
				by0.f(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			// Without permission the runnable is run directly and no request is made.
			executionRunnable.a();
			return;
		}

		FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
		bk2 lastLocation = fusedLocationProviderClient.getLastLocation();
		vr3 task = (vr3) lastLocation;
		// One listener, run on ek2.a, wraps a CoinCouponCallback that also gets the client; the
		// other is a LocationTaskListener holding the same parts.
		task.d(ek2.a, new Callback(11, new CoinCouponCallback(callback, executionRunnable, fusedLocationProviderClient, 2)));
		task.b(new LocationTaskListener(executionRunnable, fusedLocationProviderClient, callback, 5));
	}

	/**
	 * Checks no permission itself, so the caller must already hold one. It builds a one-shot
	 * request from the given priority, maximum age of a cached fix and duration. The nb3 fills
	 * getCurrentLocation's second argument, a cancellation token in that API.
	 */
	public static final void getCurrentLocation(FusedLocationProviderClient client, pv0 callback, int priority, long maxUpdateAgeMillis, long durationMillis, nv0 executionRunnable) {
		CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest.Builder().setPriority(priority).setMaxUpdateAgeMillis(maxUpdateAgeMillis).setDurationMillis(durationMillis).build();
		bk2 currentLocation = client.getCurrentLocation(currentLocationRequest, new nb3());
		vr3 task = (vr3) currentLocation;
		task.d(ek2.a, new Callback(12, new CallbackAdapter(callback, executionRunnable)));
		task.b(new Callback(13, executionRunnable));
	}

	public static void requestLocationSettings(FragmentActivity activity) {
		// Asks whether a high-accuracy request with a 30 s interval and a 5 s fastest interval can
		// be met; a SettingsListener built with the activity gets the result.
		LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000).setFastestInterval(5000);
		LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
		LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).b(new SettingsListener(activity, 4, null));
	}
}
