/*
 * MainActivity's back handler (kind 0, the only one). Back closes the topmost screen shown over
 * the tabs (a BaseFragment closes through its own navigateUp, which first closes a nested screen);
 * with no such screen the selected tab's navigateUp runs (a root tab asks for a second press before
 * the app closes). Before the tabs exist the callback steps aside and the default back handling
 * runs.
 * MainActionHandler flips it off and on around a default back press by writing enabled and then
 * running onEnabledChanged, so onEnabledChanged hands the written value to setEnabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;
import app.melrivia.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final MainActivity activity;
    public boolean enabled = true;
    public final Function0 onEnabledChanged = () -> {
        setEnabled(enabled);
        return Unit.INSTANCE;
    };

    public BackCallback(int kind, MainActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        Fragment top = topOverlay();
        if (top instanceof BaseFragment) {
            ((BaseFragment) top).navigateUp();
            return;
        }
        if (top != null) {
            ViewUtils.navigateBack(activity, top);
            return;
        }
        // Nothing over the tabs: the selected tab's navigateUp decides (MainActionHandler mode 5:
        // a root tab warns first and closes the app on a second press within two seconds).
        if (activity.fragments != null && activity.currentTab >= 0 && activity.currentTab < activity.fragments.size()) {
            ((BaseFragment) new ArrayList<>(activity.fragments.keySet()).get(activity.currentTab)).navigateUp();
            return;
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }

    // The newest added fragment in container_main that is not on its way out.
    private Fragment topOverlay() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ListIterator<Fragment> it = fragments.listIterator(fragments.size());
        while (it.hasPrevious()) {
            Fragment f = it.previous();
            if (f.getId() == R.id.container_main && f.isAdded() && !f.isRemoving()) {
                return f;
            }
        }
        return null;
    }
}
