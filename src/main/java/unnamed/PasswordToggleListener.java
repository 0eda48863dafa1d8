/*
 * The eye icon beside a password field (CheckCouponCodeFragment, kind 0): each tap shows the
 * masked text or masks it again, keeping the cursor where it was.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleListener implements View.OnClickListener {
    public final EditText field;
    public final int kind;

    public PasswordToggleListener(EditText field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Changing the transformation resets the selection, so it is put back afterwards.
        int selectionEnd = field.getSelectionEnd();
        if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
            field.setTransformationMethod(null);
        } else {
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (selectionEnd >= 0) {
            field.setSelection(selectionEnd);
        }
    }
}
