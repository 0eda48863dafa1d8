/*
 * For any editor action, tells the add-coupon fragment that input is finished, then takes focus
 * away from the input field.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final AddCouponFragment owner;
    public final FragmentAddCouponBinding binding;

    public EditorActionHandler(AddCouponFragment owner, FragmentAddCouponBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.owner.hideKeyboard();
        this.binding.inputField.clearFocus();
        // Returning true for every action id consumes the event, so the text view's default action
        // handling does not run.
        return true;
    }
}
