/*
 * Static helpers around the fused location client. Most first require fine or coarse location
 * permission. Results reach the caller through Function1 callbacks, while the nv0 runnable runs directly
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

import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LocationHelper {

	public static void startLocationUpdates(FragmentActivity activity, MapLibreMap map) {
		// Either permission is enough; it returns without a request only when both are denied.
		if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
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

	public static void getLastKnownLocation(FragmentActivity context, Function1 callback, Function0 executionRunnable) {
		if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
			// Without permission the runnable is run directly and no request is made.
			executionRunnable.invoke();
			return;
		}

		FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
		Task lastLocation = fusedLocationProviderClient.getLastLocation();
		Task task = lastLocation;
		// One listener, run on ek2.a, wraps a CoinCouponCallback that also gets the client; the
		// other is a LocationTaskListener holding the same parts.
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new Callback(11, new CoinCouponCallback(callback, executionRunnable, fusedLocationProviderClient, 2)));
		task.addOnFailureListener(new LocationTaskListener(executionRunnable, fusedLocationProviderClient, callback, 5));
	}

	/**
	 * Checks no permission itself, so the caller must already hold one. It builds a one-shot
	 * request from the given priority, maximum age of a cached fix and duration. The nb3 fills
	 * getCurrentLocation's second argument, a cancellation token in that API.
	 */
	public static final void getCurrentLocation(FusedLocationProviderClient client, Function1 callback, int priority, long maxUpdateAgeMillis, long durationMillis, Function0 executionRunnable) {
		CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest.Builder().setPriority(priority).setMaxUpdateAgeMillis(maxUpdateAgeMillis).setDurationMillis(durationMillis).build();
		Task currentLocation = client.getCurrentLocation(currentLocationRequest, new CancellationTokenSource().getToken());
		Task task = currentLocation;
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new Callback(12, new CallbackAdapter(callback, executionRunnable)));
		task.addOnFailureListener(new Callback(13, executionRunnable));
	}

	public static void requestLocationSettings(FragmentActivity activity) {
		// Asks whether a high-accuracy request with a 30 s interval and a 5 s fastest interval can
		// be met; a SettingsListener built with the activity gets the result.
		LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000).setFastestInterval(5000);
		LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
		LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).addOnFailureListener(new SettingsListener(activity, 4, null));
	}

	// The walk tab's near-me switch: the last fix, or a current one when there is none.
	public static void requestLocation(FragmentActivity activity, Function1 callback, Function0 onMissing) {
		getLastKnownLocation(activity, callback, onMissing);
	}

	// The walk tab's "turn location on" step is the same settings check the other screens use.
	public static void openLocationSettings(FragmentActivity activity) {
		requestLocationSettings(activity);
	}

	// The map screen's variant: onFailure runs when the settings can't be met or fixed.
	public static void requestLocationSettings(FragmentActivity activity, Function0 onFailure) {
		LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000).setFastestInterval(5000);
		LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
		LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest).addOnFailureListener(new SettingsListener(activity, 4, onFailure));
	}

	// The work-plan map's "my location" button: follow the device's fix on the map.
	public static void enableLocation(FragmentActivity activity, MapLibreMap map) {
		startLocationUpdates(activity, map);
	}
}
