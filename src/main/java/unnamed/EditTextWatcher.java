/*
 * Refreshes a CouponInfoFragment preview after every edit of a watched text field. Both kind
 * values behave the same, and only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class EditTextWatcher implements TextWatcher {
    /**
     * Has no effect on behaviour: every value, including unknown ones, calls updatePreview.
     */
    public final int kind;
    public final CouponInfoFragment fragment;

    public EditTextWatcher(CouponInfoFragment couponInfoFragment, int i) {
        this.kind = i;
        this.fragment = couponInfoFragment;
    }

    /**
     * Runs once per edit after the text has changed, so the preview is built from the final
     * content.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {

        final int kind = this.kind;
        final CouponInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.updatePreview();
                break;
            default:
                fragment.updatePreview();
                break;
        }
    }

    /**
     * Nothing is done before or during a change, for any kind.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {

        final int kind = this.kind;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
