/*
 * Views of fragment_check_coupon_code: the coupon code check (code field, check button, progress,
 * result and link) and the panel password form (two password fields with their show/hide eyes,
 * errors and save button).
 * The check and save click handler reads the code field as couponInput, its prefix as couponPrefix
 * and the password fields as passwordInput and confirmPasswordInput; each such name holds the
 * same view.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class CheckCouponCodeBinding {
    public final Button btnCheck;
    public final Button btnPwSave;
    public final EditText editCode;
    public final EditText couponInput;
    public final EditText editPw1;
    public final EditText passwordInput;
    public final EditText editPw2;
    public final EditText confirmPasswordInput;
    public final ImageView imgEye1;
    public final ImageView imgEye2;
    public final ProgressBar progressCheck;
    public final TextView txtCheckLink;
    public final TextView txtCheckResult;
    public final TextView couponPrefix;
    public final TextView txtPwErrors;

    public CheckCouponCodeBinding(Button btnCheck, Button btnPwSave, EditText editCode, EditText editPw1, EditText editPw2, ImageView imageView96, ImageView imgEye1, ImageView imgEye2, ProgressBar progressCheck, TextView txtCheckLink, TextView txtCheckResult, TextView couponPrefix, TextView txtPanelUser, TextView txtPwErrors) {
        this.btnCheck = btnCheck;
        this.btnPwSave = btnPwSave;
        this.editCode = editCode;
        this.couponInput = editCode;
        this.editPw1 = editPw1;
        this.passwordInput = editPw1;
        this.editPw2 = editPw2;
        this.confirmPasswordInput = editPw2;
        this.imgEye1 = imgEye1;
        this.imgEye2 = imgEye2;
        this.progressCheck = progressCheck;
        this.txtCheckLink = txtCheckLink;
        this.txtCheckResult = txtCheckResult;
        this.couponPrefix = couponPrefix;
        this.txtPwErrors = txtPwErrors;
    }
}
