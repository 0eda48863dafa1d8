// Stand-in for the Google Play services client FusedLocationProviderClient (no Play services on the JVM).
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fused location client: every read answers with the position LocationServices reads from its
 * setting (null without one), and an update request delivers that position once on the given
 * looper unless removed first.
 */
public class FusedLocationProviderClient {
    private static final Set<LocationCallback> active = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationServices.position());
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return Tasks.forResult(LocationServices.position());
    }

    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return Tasks.forResult(LocationServices.position());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        active.add(callback);
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            Location position = LocationServices.position();
            if (position != null && active.contains(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(position)));
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        active.remove(callback);
        return Tasks.forResult(null);
    }
}
