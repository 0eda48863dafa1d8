/*
 * The two buttons of BusinessInitialProfileFragment's step form:
 * 0 "continue": steps 1 and 2 go on to the next step (showStep); on the names step (3) both names
 *   are required and the rules box must be ticked, then the first-profile request is sent with the
 *   trimmed names and RegisterResultObserver finishes the profile on success (the same check and
 *   request as the registration form's submit);
 * 1 "back": navigateUp, which goes back one step (or asks to finish the form).
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;

public final class StepClickListener implements View.OnClickListener {
    public final BusinessInitialProfileFragment fragment;
    public final int kind;

    public StepClickListener(BusinessInitialProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            fragment.navigateUp();
            return;
        }
        if (fragment.step < 3) {
            fragment.showStep(fragment.step + 1);
            return;
        }
        BusinessInitialProfileBinding binding = fragment.binding;
        String firstName = trimmed(binding.firstNameInput.getText());
        String lastName = trimmed(binding.lastNameInput.getText());
        fragment.showMessage(null);
        if (firstName.isEmpty() || lastName.isEmpty()) {
            fragment.showMessage("نام و نام خانوادگی را وارد کنید.");
            return;
        }
        if (!binding.rulesCheckBox.isChecked()) {
            fragment.showMessage("برای ادامه، قوانین عضویت را بپذیرید.");
            return;
        }
        RepositoryProvider model = (RepositoryProvider) fragment.viewModel.getValue();
        CoroutineLiveDataKt.liveData(new BusinessRegisterRequest(1, null, model, firstName, lastName))
                .observe(fragment.getViewLifecycleOwner(), new RegisterResultObserver(fragment, firstName, lastName, 1));
    }

    private static String trimmed(Editable text) {
        return text == null ? "" : text.toString().trim();
    }
}
