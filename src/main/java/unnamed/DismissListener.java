/*
 * Click listener that closes a dialog; kind 1: the close button of CoinStepsFragment's coin-lock
 * sheet dismisses the sheet.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
