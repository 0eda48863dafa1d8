/*
 * Click handler for the coupon-check fragment, where the action number picks the behaviour: 0 goes
 * back, 1 opens a web page, 2 submits the coupon code, and any other value validates and submits a
 * new password. Each submission builds a request around the fragment's view model, turns it into a
 * flow and observes it with the fragment's view lifecycle owner.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final CheckCouponCodeFragment fragment;

    public ActionClickListener3(CheckCouponCodeFragment checkCouponCodeFragment, int i) {
        this.action = i;
        this.fragment = checkCouponCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        String upperError = null;
        String lowerError = null;
        String digitError = null;
        String specialError = null;
        switch (this.action) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                ViewUtils.openLink(this.fragment, "https://shop.example/panel/business/");
                return;
            case 2:
                // Whitespace at both ends is trimmed before the empty check, so input made only of
                // spaces counts as empty and shows the enter-code message.
                String code = StringsKt.trim((CharSequence) ((EditText) this.fragment.binding.couponInput).getText().toString()).toString();
                if (code.length() == 0) {
                    this.fragment.showMessage(this.fragment.getString(R.string.str_enter_coupon_code), false);
                } else {
                    // The displayed prefix is placed in front, so with prefix "AB-" and input "
                    // 123 " the request carries "AB-123".
                    String fullCode = ((TextView) this.fragment.binding.couponPrefix).getText() + code;
                    CoroutineLiveDataKt.liveData(new CouponRequest(null, (CheckCouponCodeViewModel) this.fragment.viewModel.getValue(), fullCode, 2)).observe(this.fragment.getViewLifecycleOwner(), this.fragment);
                }
                return;
            default:
                String password = ((EditText) this.fragment.binding.passwordInput).getText().toString();
                String confirmPassword = ((EditText) this.fragment.binding.confirmPasswordInput).getText().toString();
                // Each rule below yields either a message or null, and every rule runs, so the
                // user sees all failures at once instead of only the first.
                String lengthError = password.length() < 8 ? "رمز ورود باید حداقل ۸ کاراکتر داشته باشد." : null;
                int i = 0;
                while (true) {
                    if (i >= password.length()) {
                        upperError = "رمز ورود باید حداقل ۱ حرف بزرگ انگلیسی داشته باشد.";
                        break;
                    }
                    char it = password.charAt(i);
                    // '[' is the character right after 'Z', so this range is exactly the ASCII
                    // uppercase letters; the loop stops at the first match and sets the error only
                    // if it reaches the end.
                    if ('A' <= it && it < '[') {
                        break;
                    } else {
                        i++;
                    }
                }
                int i2 = 0;
                while (true) {
                    if (i2 >= password.length()) {
                        lowerError = "رمز ورود باید حداقل ۱ حرف کوچک انگلیسی داشته باشد.";
                        break;
                    }
                    char it2 = password.charAt(i2);
                    // '{' follows 'z', so this accepts only ASCII lowercase letters.
                    if ('a' <= it2 && it2 < '{') {
                        break;
                    } else {
                        i2++;
                    }
                }
                int i3 = 0;
                while (true) {
                    if (i3 >= password.length()) {
                        digitError = "رمز ورود باید حداقل ۱ عدد (۰ تا ۹) داشته باشد.";
                        break;
                    }
                    char it3 = password.charAt(i3);
                    // ':' follows '9', so this accepts only ASCII digits; digits from other
                    // scripts do not count.
                    if ('0' <= it3 && it3 < ':') {
                        break;
                    } else {
                        i3++;
                    }
                }
                int i4 = 0;
                while (true) {
                    if (i4 >= password.length()) {
                        specialError = "رمز ورود باید حداقل ۱ کاراکتر ویژه (مثل ! @ # $) داشته باشد.";
                        break;
                    }
                    char it4 = password.charAt(i4);
                    // Any character that is not an ASCII letter or digit counts as special
                    if (('A' > it4 || it4 >= '[') && (('a' > it4 || it4 >= '{') && ('0' > it4 || it4 >= ':'))) {
                        break;
                    } else {
                        i4++;
                    }
                }
                String mismatchError = !password.equals(confirmPassword) ? "رمز ورود و تکرار آن یکسان نیستند." : null;
                // Nulls are dropped and rule order is kept; for "abc12345" entered twice, the
                // length, lowercase, digit and match rules pass, so only the uppercase and
                // special-character messages remain, joined by newlines.
                List errors = ArraysKt.filterNotNull(new String[]{lengthError, upperError, lowerError, digitError, specialError, mismatchError});
                if (!errors.isEmpty()) {
                    CheckCouponCodeFragment.showStatusMessage(this.fragment, TextUtils.join("\n", errors), false);
                    return;
                }
                // Reached only when every rule passed; both password fields are sent, and the
                // result goes to a RegisterResultHandler for this fragment.
                CoroutineLiveDataKt.liveData(new CouponRequest(null, (CheckCouponCodeViewModel) this.fragment.viewModel.getValue(), password, confirmPassword, 1)).observe(this.fragment.getViewLifecycleOwner(), new OwnerCallback(new RegisterResultHandler(this.fragment, 1), 2));
                return;
        }
    }

}
