/*
 * The NotificationsFragment's own no-argument actions, one kind per use.
 * Kind 0: the regular typeface of the screen's texts (iran_sans_regular), for regularTypeface.
 * Kind 4: the bold typeface (iran_sans_bold), for boldTypeface.
 * Kinds 1, 2, 3 and 5: what tapping a notification whose link names a tab does; the host
 * MainActivity switches to that tab, which also closes this overlay screen. 1 ("walk" of category
 * "coupon") and 2 ("walk") open the walk tab, 3 ("profile") the user tab, 5 ("coupons") the coupon
 * tab.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import app.melrivia.mobile.R;
import app.melrivia.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final NotificationsFragment fragment;
    public final int kind;

    public NavigationAction(NotificationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Only read through the lazies, once the fragment is attached.
                return ResourcesCompat.getFont(fragment.requireContext(), R.font.iran_sans_regular);
            case 4:
                return ResourcesCompat.getFont(fragment.requireContext(), R.font.iran_sans_bold);
            case 1:
            case 2:
                // MainActivity's TAB_WALK.
                openTab(4);
                return Unit.INSTANCE;
            case 3:
                // TAB_USER, the profile.
                openTab(3);
                return Unit.INSTANCE;
            default:
                // TAB_COUPON.
                openTab(1);
                return Unit.INSTANCE;
        }
    }

    // selectTab clears the overlays in container_main, this screen among them.
    private void openTab(int tab) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectTab(tab);
        }
    }
}
