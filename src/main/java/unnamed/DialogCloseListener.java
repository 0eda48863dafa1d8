/*
 * Click listener on a dialog's close control. Kind 0 is the "×" of the coupon-type option dialog,
 * kind 9 the close icon of the purchase-profile dialog; both only dismiss the captured dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind closes its dialog; nothing else is captured.
        this.dialog.dismiss();
    }
}
