/*
 * Click listener that dismisses its dialog and then runs a callback, with three kinds sharing one
 * class.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Function0 callback;

    public DialogClickListener2(Dialog dialog, Function0 computation, int i) {
        this.kind = i;
        this.dialog = dialog;
        this.callback = computation;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Pair tab = AddCouponFragment.savedScrollState;
                Dialog dialog = this.dialog;
                Function0 computation = this.callback;
                // The dialog is dismissed before the callback runs. Kinds 0 and 1 call the
                // callback unconditionally, so they need it to be non-null.
                dialog.dismiss();
                computation.invoke();
                break;

            case 1:
                Dialog dialog2 = this.dialog;
                Function0 computation2 = this.callback;
                dialog2.dismiss();
                computation2.invoke();
                break;

            default:
                this.dialog.dismiss();
                Function0 computation3 = this.callback;
                // The default kind accepts a null callback, and in that case it only dismisses the
                // dialog.
                if (computation3 != null) {
                    computation3.invoke();
                }
                break;
        }
    }
}
