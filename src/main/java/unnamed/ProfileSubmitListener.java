/*
 * Submit button of the purchase profile dialog (CouponDetailSubFragment.showPurchaseProfileDialog):
 * both names are required; the first empty one gets the "enter first and last name" error and nothing is sent. Otherwise
 * the button is disabled (no second submit), the trimmed first and last names go to the caller's
 * callback as a Pair, and the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Pair;

import app.melrivia.mobile.R;
import kotlin.jvm.functions.Function1;

public final class ProfileSubmitListener implements View.OnClickListener {
    public final AppCompatEditText firstNameInput;
    public final AppCompatEditText lastNameInput;
    public final CouponDetailSubFragment fragment;
    public final Button submitButton;
    public final Function1 onSubmit;
    public final Dialog dialog;

    public ProfileSubmitListener(AppCompatEditText firstNameInput, AppCompatEditText lastNameInput,
            CouponDetailSubFragment fragment, Button submitButton, Function1 onSubmit, Dialog dialog) {
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.fragment = fragment;
        this.submitButton = submitButton;
        this.onSubmit = onSubmit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String first = String.valueOf(firstNameInput.getText()).trim();
        String last = String.valueOf(lastNameInput.getText()).trim();
        if (first.isEmpty() || last.isEmpty()) {
            String error = fragment.getString(R.string.str_please_enter_name_and_family_name);
            (first.isEmpty() ? firstNameInput : lastNameInput).setError(error);
            return;
        }
        submitButton.setEnabled(false);
        onSubmit.invoke(new Pair(first, last));
        dialog.dismiss();
    }
}
