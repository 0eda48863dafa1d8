/*
 * Click listener of the five bottom-bar tab icons of MainActivity (kinds 0 to 4, first to fifth
 * icon): a tap selects that tab, which also closes any screen opened over the tabs.
 */
package unnamed;

import android.view.View;

import app.melrivia.ui.MainActivity;

public final class NavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public NavClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectTab(this.kind);
    }
}
