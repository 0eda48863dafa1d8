/*
 * The coin-lock sheet's amount field watcher: each edit checks the amount against the balance and
 * limits again, redraws the reward line and enables the lock button only for a valid amount.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class AmountWatcher implements TextWatcher {
    public final ObjectHolder dataRef;
    public final EditText amountInput;
    public final TextView overLimit;
    public final TextView summary;
    public final ObjectHolder rateRef;
    public final ObjectHolder stepRef;
    public final TextView lockButton;

    public AmountWatcher(ObjectHolder dataRef, EditText amountInput, TextView overLimit, TextView summary, ObjectHolder rateRef,
                         ObjectHolder stepRef, TextView lockButton) {
        this.dataRef = dataRef;
        this.amountInput = amountInput;
        this.overLimit = overLimit;
        this.summary = summary;
        this.rateRef = rateRef;
        this.stepRef = stepRef;
        this.lockButton = lockButton;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CoinLockHelper.updateSubmitState(dataRef, amountInput, overLimit, summary, rateRef, CoinLockDialogs.selection(stepRef), lockButton);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
