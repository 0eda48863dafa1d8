/*
 * Click listener that passes its stored string to the callback on every click. Kind 0 first reads
 * AddCouponFragment.defaultPair; every other kind calls the callback directly. Both paths hand
 * over the same argument.
 */
package unnamed;

import android.view.View;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    public final String argument;
    public final Function1 callback;
    public final int kind;

    public ClickDispatcher(Function1 callback, String argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        String str = argument;
        if (kind != 0) {
            callback.invoke(str);
        } else {
            // Reading the static field makes sure AddCouponFragment is initialized.
            Pair pair = AddCouponFragment.Companion;
            callback.invoke(str);
        }
    }
}
