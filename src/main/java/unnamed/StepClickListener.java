/*
 * The two buttons of BusinessInitialProfileFragment's step form:
 * 0 "continue": step 1 goes on to step 2; step 2 goes on to step 3 once the expertise boxes pass
 *   their controller's validate() (at least one pick when the field has groups); on the names step
 *   (3) both names are required and the rules box must be ticked, then the first-profile request
 *   is sent with the trimmed names, the education level (when its spinner is shown and a level
 *   other than the placeholder at position 0 is picked), the activity field and, when step 2 was
 *   part of the form, the picked expertises: their keys comma-joined as expertise_id and their ids
 *   comma-joined as expertise_group_ids (the pairing ClickHandler3 sends from the same
 *   controller). RegisterResultObserver finishes the profile on success;
 * 1 "back": navigateUp, which goes back one step (or asks to finish the form).
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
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
            if (fragment.step == 2) {
                String boxError = fragment.boxes.validate();
                if (boxError != null) {
                    fragment.showMessage(boxError);
                    return;
                }
            }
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
        String educationLevel = "";
        int level = binding.educationSpinner.getSelectedItemPosition();
        String[] levels = (String[]) fragment.educationLevels.getValue();
        if (binding.educationSpinner.getVisibility() == View.VISIBLE && level > 0 && level < levels.length) {
            educationLevel = levels[level];
        }
        // The boxes hold picks only when step 2 was shown (needFields); otherwise both lists
        // go empty.
        String expertiseIds = "";
        String expertiseGroupIds = "";
        if (fragment.needFields) {
            BoxGroupController boxes = fragment.boxes;
            boxes.refresh();
            expertiseIds = TextUtils.join(",", boxes.selectedValues);
            expertiseGroupIds = TextUtils.join(",", boxes.selectedIds);
        }
        RepositoryProvider model = (RepositoryProvider) fragment.viewModel.getValue();
        CoroutineLiveDataKt.liveData(new BusinessRegisterRequest(1, null, model, firstName, lastName,
                        educationLevel, fragment.activityFieldId, expertiseGroupIds, expertiseIds))
                .observe(fragment.getViewLifecycleOwner(), new RegisterResultObserver(fragment, firstName, lastName, 1));
    }

    private static String trimmed(Editable text) {
        return text == null ? "" : text.toString().trim();
    }
}
