/*
 * Shows the business profile form's save (SubmitRequest) on BusinessUserSubProfileFragment: the
 * save button is off while the request runs; a failure is shown as the screen's error; a success
 * shows the server's text and leaves the profile screen's edit mode without resetting the form.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.melrivia.repository.model.BaseModel;

public final class SubmitObserver implements Observer {
    public final BusinessUserSubProfileFragment fragment;

    public SubmitObserver(BusinessUserSubProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        TaskResult result = (TaskResult) value;
        // The view may be gone by the time the server answers.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.saveBtn.setEnabled(result.status != app.melrivia.step.Status.LOADING);
        switch (result.status) {
            case LOADING:
                return;
            case ERROR:
                fragment.showError(result.throwable);
                return;
            default:
                BaseModel reply = (BaseModel) result.value;
                String text = reply == null ? null : reply.getDescriptionStatus();
                if (text != null && !text.trim().isEmpty()) {
                    fragment.showToast(text);
                }
                if (fragment.getParentFragment() instanceof EditBusinessProfileFragment) {
                    ((EditBusinessProfileFragment) fragment.getParentFragment()).finishEditing(false);
                }
        }
    }
}
