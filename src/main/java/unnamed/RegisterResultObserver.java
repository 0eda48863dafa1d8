/*
 * Observes the first-profile registration request sent with the two names (kind 1): loading shows
 * the progress bar; success finishes the profile under those names as a fresh completion; a
 * failure hides the progress bar and shows the error.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class RegisterResultObserver implements Observer {
    public final BusinessInitialProfileFragment fragment;
    public final String firstName;
    public final String lastName;
    public final int kind;

    public RegisterResultObserver(BusinessInitialProfileFragment fragment, String firstName, String lastName, int kind) {
        this.fragment = fragment;
        this.firstName = firstName;
        this.lastName = lastName;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        TaskResult result = (TaskResult) value;
        // Observed with the view lifecycle, so binding is set whenever a result arrives.
        switch (result.status) {
            case SUCCESS:
                ViewUtils.hide(fragment.binding.progressView);
                fragment.completeProfile(firstName, lastName, true);
                return;
            case ERROR:
                ViewUtils.hide(fragment.binding.progressView);
                fragment.showError(result.throwable);
                return;
            default:
                ViewUtils.show(fragment.binding.progressView);
        }
    }
}
