/*
 * Kind 5: the failure listener of LocationHelper.getLastKnownLocation. When the last fix can't be
 * read, a current one is asked for instead (high accuracy, a cached fix up to a minute old, at
 * most five seconds); if that fails too the fallback runs.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationTaskListener implements OnFailureListener {
    public final Function0 fallback;
    public final FusedLocationProviderClient client;
    public final Function1 callback;
    public final int kind;

    public LocationTaskListener(Function0 fallback, FusedLocationProviderClient client, Function1 callback, int kind) {
        this.fallback = fallback;
        this.client = client;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        LocationHelper.getCurrentLocation(client, callback, Priority.PRIORITY_HIGH_ACCURACY, 60000L, 5000L, fallback);
    }
}
