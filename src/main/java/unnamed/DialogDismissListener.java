/*
 * Clears the owning fragment's dialog field when that dialog is dismissed, so the fragment no
 * longer holds a reference to a closed dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final CouponDetailSubFragment owner;

    public DialogDismissListener(CouponDetailSubFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.owner.dialog = null;
    }
}
