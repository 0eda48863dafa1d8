/*
 * What MainActivity runs 350 ms after the update check's progress dialog closed with an update
 * available (kind 12, the only kind): it opens the app's page in the store app, when that app is
 * installed, so the user can update. NavigationContinuation kind 0 and UpdateOutcomeTask post it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import app.melrivia.ui.MainActivity;

public final class StoreUpdateRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final Object outcome;

    public StoreUpdateRunnable(MainActivity activity, int kind, Object outcome) {
        this.activity = activity;
        this.kind = kind;
        this.outcome = outcome;
    }

    @Override
    public void run() {
        // Without the store app nothing happens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + activity.getPackageName()));
        intent.setPackage("com.farsitel.bazaar");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
