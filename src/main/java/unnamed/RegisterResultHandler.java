/*
 * Handles the result of CheckCouponCodeFragment's panel-password save (kind 1, the only kind),
 * which an OwnerCallback feeds from the request's LiveData. While it runs the save button is off;
 * a failed request is shown as the app shows errors; a reply goes to the password status line,
 * the server's text in green when its result is "success", in red otherwise.
 */
package unnamed;

import android.widget.Button;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseModel;
import app.melrivia.step.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterResultHandler implements Function1 {
    public final CheckCouponCodeFragment fragment;
    public final int kind;

    public RegisterResultHandler(CheckCouponCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TaskResult result = (TaskResult) value;
        // The observer lives with the view, but the binding is cleared first in onDestroyView.
        if (result == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        ((Button) fragment.binding.btnPwSave).setEnabled(result.status != Status.LOADING);
        if (result.status == Status.ERROR) {
            // A failed request is reported the way every screen reports one.
            fragment.showError(result.throwable);
        } else if (result.status == Status.SUCCESS) {
            BaseModel model = (BaseModel) result.value;
            boolean success = model != null && "success".equals(model.getResult());
            String text = model != null ? model.getDescriptionStatus() : null;
            if (text == null || text.trim().isEmpty()) {
                text = success ? fragment.getString(R.string.str_changes_done) : String.valueOf(model != null ? model.getResult() : null);
            }
            CheckCouponCodeFragment.showStatusMessage(fragment, text, success);
        }
        return Unit.INSTANCE;
    }
}
