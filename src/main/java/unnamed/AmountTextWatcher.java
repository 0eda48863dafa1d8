/*
 * Recomputes the submit state of an amount form whenever the amount text changes. It holds all
 * seven form parts for its whole life and hands them unchanged to CoinLockHelper.updateSubmitState
 * after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;



public final class AmountTextWatcher implements TextWatcher {

   public final ObjectHolder currencyPicker;
   public final EditText amountField;
   public final TextView amountLabel;
   public final TextView amountHint;
   public final ObjectHolder rateSelector;
   public final SelectionState rateLabel;
   public final TextView totalView;

   public AmountTextWatcher(
      ObjectHolder currencyPicker,
      EditText amountField,
      TextView amountLabel,
      TextView amountHint,
      ObjectHolder rateSelector,
      SelectionState rateLabel,
      TextView totalView
   ) {
      this.currencyPicker = currencyPicker;
      this.amountField = amountField;
      this.amountLabel = amountLabel;
      this.amountHint = amountHint;
      this.rateSelector = rateSelector;
      this.rateLabel = rateLabel;
      this.totalView = totalView;
   }

   /**
    * The before and during hooks are empty, so the update runs once per edit, after the text has
    * settled.
    */
   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      // The check runs on every edit, including programmatic setText calls, so the submit state
      // always reflects the latest field contents.
      CoinLockHelper.updateSubmitState(
         this.currencyPicker,
         this.amountField,
         this.amountLabel,
         this.amountHint,
         this.rateSelector,
         this.rateLabel,
         this.totalView
      );
   }
}
