/*
 * A tap on one option chip of an AddCouponFragment dialog (kind 0): closes the dialog, then runs
 * the option's action.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FrameClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 action;
    public final int kind;

    public FrameClickListener(Dialog dialog, Function0 action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        action.invoke();
    }
}
