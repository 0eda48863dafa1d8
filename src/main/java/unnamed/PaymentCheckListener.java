/*
 * Listener on BusinessUserSubProfileFragment's payment-type radio group: when the choice changes,
 * the two radio backgrounds are restyled for the new checked button, and the "payment type
 * required" error from an earlier save is hidden, since a type is now chosen.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

public final class PaymentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BusinessUserSubProfileFragment fragment;

    public PaymentCheckListener(BusinessUserSubProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragment.binding == null) {
            return;
        }
        fragment.styleRadioButtons();
        if (checkedId != -1) {
            fragment.binding.paymentTypeError.setVisibility(View.GONE);
        }
    }
}
