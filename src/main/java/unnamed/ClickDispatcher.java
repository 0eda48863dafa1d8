/*
 * Click listener that passes its stored string to the callback on every click. Kind 0 first reads
 * AddCouponFragment.defaultPair; every other kind calls the callback directly. Both paths hand
 * over the same argument.
 */
package unnamed;

import android.view.View;
import kotlin.Pair;

public final class ClickDispatcher implements View.OnClickListener {
    public final String argument;
    public final ResultCallback2 callback;
    public final int kind;

    public ClickDispatcher(ResultCallback2 callback, String argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        String str = argument;
        if (kind != 0) {
            callback.handle(str);
        } else {
            // Reading the static field makes sure AddCouponFragment is initialized.
            Pair pair = AddCouponFragment.defaultPair;
            callback.handle(str);
        }
    }
}
