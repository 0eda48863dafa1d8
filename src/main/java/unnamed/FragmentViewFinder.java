/*
 * Finds views for a dialog fragment, asking the wrapped container first and searching the
 * fragment's dialog when the container has no view. Returns null when neither is available.
 * hasView is true if the container has a view or the fragment's boolean flag is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewFinder extends ViewContainer {

    public final androidx.fragment.app.DialogFragment dialogFragment;

    public final ViewContainer container;

    public FragmentViewFinder(androidx.fragment.app.DialogFragment dialogFragment, ViewContainer container) {
        this.dialogFragment = dialogFragment;
        this.container = container;
    }

    @Override
    public final View findView(int i) {
        ViewContainer viewContainer = this.container;
        if (viewContainer.hasView()) {
            return viewContainer.findView(i);
        }
        Dialog dialog = this.dialogFragment.v;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.container.hasView() || this.dialogFragment.z;
    }
}
