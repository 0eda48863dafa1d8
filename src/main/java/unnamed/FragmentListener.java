/*
 * MainActivity's fragment lifecycle listener (kind 0, the only one): whenever a screen's view
 * appears or goes away, the bottom backdrop colour and the lit tab follow the screen now on top.
 * A screen that is going away is passed on, so it is skipped when the top is looked for.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.melrivia.ui.MainActivity;

public final class FragmentListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final int kind;
    public final MainActivity activity;

    public FragmentListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        activity.updateBarColor(null);
        activity.updateTabForFragment(null);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        activity.updateBarColor(f);
        activity.updateTabForFragment(f);
    }
}
