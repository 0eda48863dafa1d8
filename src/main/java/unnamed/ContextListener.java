/*
 * Runs when MainActivity gets its context, before onCreate (kind 1, the only one): the one-time
 * injection step of the activity. Nothing is injected into MainActivity, so it only resolves the
 * activity's component once, as its injected flag records.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.melrivia.ui.MainActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind != 1 || activity.injected) {
            return;
        }
        activity.injected = true;
        activity.getStateHolder();
    }
}
