/*
 * Redraws the lock-period options of CoinStepsFragment's coin-lock sheet. The sheet keeps it in a
 * shared cell (a no-op stands there until every view exists); the balance load and the lock
 * button run it when the options, the balance or the locked amount change, and it draws them the
 * way the sheet drew them when it opened.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RenderAction implements Function0 {
    public final LinearLayout optionsRow;
    public final ArrayList options;
    public final ObjectHolder lockedRef;
    public final ObjectHolder stepRef;
    public final DialogStyler styler;
    public final ObjectHolder balanceRef;
    public final ObjectHolder amountRef;
    public final EditText amountInput;
    public final TextView overLimit;
    public final TextView summary;
    public final TextView lockButton;

    public RenderAction(LinearLayout optionsRow, ArrayList options, ObjectHolder lockedRef, ObjectHolder stepRef, DialogStyler styler, ObjectHolder balanceRef, ObjectHolder amountRef, EditText amountInput, TextView overLimit, TextView summary, TextView lockButton) {
        this.optionsRow = optionsRow;
        this.options = options;
        this.lockedRef = lockedRef;
        this.stepRef = stepRef;
        this.styler = styler;
        this.balanceRef = balanceRef;
        this.amountRef = amountRef;
        this.amountInput = amountInput;
        this.overLimit = overLimit;
        this.summary = summary;
        this.lockButton = lockButton;
    }

    @Override
    public Object invoke() {
        // The cells are read at each call, so the latest values are drawn.
        CoinLockDialogs.renderOptions(optionsRow, options, lockedRef, stepRef, styler, balanceRef, amountRef,
                amountInput, overLimit, summary, lockButton);
        return Unit.INSTANCE;
    }
}
