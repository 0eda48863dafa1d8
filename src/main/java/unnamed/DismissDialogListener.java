/*
 * A button that closes its dialog (kind 0): the add-work-plan selection sheet's confirm button.
 * What the sheet's choices mean is handled by the dialog's dismiss listener, so every way of
 * closing it counts the same.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
