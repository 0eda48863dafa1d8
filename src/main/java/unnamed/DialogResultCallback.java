/*
 * The coin-lock sheet's two exits, built by the walk tab: kind 0 leads to the wallet, kind 1 back
 * (the message's links, through StateUpdateContinuation with the same kind). Running it runs the
 * tab's refresh (after a lock went through, the walk page and transactions reload).
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogResultCallback implements Function0 {
    public final Function0 refresh;
    public final CoinStepsFragment fragment;
    public final int kind;

    public DialogResultCallback(Function0 refresh, CoinStepsFragment fragment, int kind) {
        this.refresh = refresh;
        this.fragment = fragment;
        this.kind = kind;
    }

    /** The link action for this exit: closes the given sheet, then leads on. */
    public StateUpdateContinuation continuation(Dialog dialog) {
        return new StateUpdateContinuation(dialog, fragment, kind);
    }

    @Override
    public Object invoke() {
        refresh.invoke();
        return Unit.INSTANCE;
    }
}
