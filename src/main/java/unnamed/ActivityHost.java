/*
 * Base of the overlay detail screens (BusinessDetailFragment, CenterDetailFragment) that are opened
 * over the activity's content or inside a parent fragment, and that close themselves: their back
 * button and the back key remove them from whichever host holds them. It stands where the Hilt
 * generated fragment base was; nothing is injected, so only the closing is left.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class ActivityHost extends BaseFragment {

    public ActivityHost(int layoutId) {
        super(layoutId);
    }

    /**
     * Removes this screen from its host. The detail screens override either this or
     * removeFromHost(), which BusinessDetailFragment overrides; this one is what callers call.
     */
    public void close() {
        removeFromHost();
    }

    /** The default removal: from the parent fragment when nested, else from the activity. */
    public void removeFromHost() {
        Fragment parent = getParentFragment();
        if (parent != null) {
            ViewUtils.popChild(parent, this);
        } else {
            ViewUtils.navigateBack(requireActivity(), this);
        }
    }

    @Override
    public void navigateUp() {
        close();
    }
}
