/*
 * One update-check request of MainActivity. The activity keeps the one in flight in its
 * initializer field; a newer check or onDestroy sets cancelled, so a late service answer or the
 * five-second timeout (posted on handler) no longer acts on the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.melrivia.ui.MainActivity;

public final class RequestTarget {
    public final MainActivity activity;
    /** Main-thread handler on which the timeout is posted. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean cancelled;

    public RequestTarget(MainActivity activity) {
        this.activity = activity;
    }
}
