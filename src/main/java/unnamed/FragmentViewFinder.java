/*
 * Finds views for a dialog fragment, asking the wrapped container first and searching the
 * fragment's dialog when the container has no view. Returns null when neither is available.
 * hasView is true if the container has a view or the fragment's boolean flag is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewFinder extends androidx.fragment.app.FragmentContainer {

    public final androidx.fragment.app.DialogFragment dialogFragment;

    public final androidx.fragment.app.FragmentContainer container;

    public FragmentViewFinder(androidx.fragment.app.DialogFragment dialogFragment, androidx.fragment.app.FragmentContainer container) {
        this.dialogFragment = dialogFragment;
        this.container = container;
    }

    @Override
    public final View onFindViewById(int i) {
        androidx.fragment.app.FragmentContainer viewContainer = this.container;
        if (viewContainer.onHasView()) {
            return viewContainer.onFindViewById(i);
        }
        Dialog dialog = this.dialogFragment.getDialog();
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean onHasView() {
        return this.container.onHasView() || this.dialogFragment.getDialog() != null;
    }
}
