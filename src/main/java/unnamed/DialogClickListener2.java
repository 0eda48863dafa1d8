/*
 * Click listener that dismisses its dialog and then runs a callback, with three kinds sharing one
 * class.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import kotlin.Pair;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Computation callback;

    public DialogClickListener2(Dialog dialog, Computation computation, int i) {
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
                Computation computation = this.callback;
                // The dialog is dismissed before the callback runs. Kinds 0 and 1 call the
                // callback unconditionally, so they need it to be non-null.
                dialog.dismiss();
                computation.run();
                break;

            case 1:
                Dialog dialog2 = this.dialog;
                Computation computation2 = this.callback;
                dialog2.dismiss();
                computation2.run();
                break;

            default:
                this.dialog.dismiss();
                Computation computation3 = this.callback;
                // The default kind accepts a null callback, and in that case it only dismisses the
                // dialog.
                if (computation3 != null) {
                    computation3.run();
                }
                break;
        }
    }
}
