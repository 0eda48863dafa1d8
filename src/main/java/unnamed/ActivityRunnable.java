/*
 * Work MainActivity queues on ModelCache's executor. Kind 3 (logout): the cached models on disk
 * (the model store and its page store) are cleared, after the memory cache was, so the next user
 * starts with nothing cached from this one.
 */
package unnamed;

import android.content.Context;

import app.melrivia.ui.MainActivity;

public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        Context app = activity.getApplicationContext();
        // commit: the restarted activity must not read the old entries.
        ModelCache.prefs(app).edit().clear().commit();
        app.getSharedPreferences(ModelCache.PAGE_PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
