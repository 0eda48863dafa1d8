/*
 * Click listener that closes a dialog. AddCouponFragment's filter sheet uses kind 1 on its
 * confirm button; the choices were already applied when they were tapped, so the button only
 * closes the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
