/*
 * MainActionHandler's way of opening and closing screens over the tabs: it hands them to
 * ViewUtils, which adds a screen to container_main under its class name (the int is the caller's
 * transition/flags code, which ViewUtils receives as is) and removes it from its own manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static void openFragment(FragmentActivity activity, Fragment fragment, int flags) {
        ViewUtils.showFragment(activity, fragment, flags);
    }

    public static void closeFragment(FragmentActivity activity, Fragment fragment) {
        ViewUtils.closeFragment(activity, fragment);
    }
}
