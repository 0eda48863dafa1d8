/*
 * The wait before VerifyCodeFragment lets the user ask for a new code: two minutes, counted down
 * in the timer text as m:ss in Persian digits; at the end the timer hides and the resend button
 * shows.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public final class ResendCountDownTimer extends CountDownTimer {
    public final VerifyCodeFragment fragment;

    public ResendCountDownTimer(VerifyCodeFragment fragment) {
        super(120000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view may be gone while the timer still runs.
        if (fragment.binding == null) {
            return;
        }
        long seconds = millisUntilFinished / 1000L;
        String text = String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        ((TextView) fragment.binding.txtTimer).setText(ViewUtils.toPersianText(text));
    }

    @Override
    public void onFinish() {
        if (fragment.binding == null) {
            return;
        }
        ((TextView) fragment.binding.txtTimer).setVisibility(View.GONE);
        ((TextView) fragment.binding.btnResendCode).setVisibility(View.VISIBLE);
    }
}
