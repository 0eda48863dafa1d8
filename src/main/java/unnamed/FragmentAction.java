/*
 * The walk tab's small functions, one kind each (all Function0):
 * 0 - the chart's Persian calendar (Tehran time), made once;
 * 1 - the walk-credit record (StepCreditTracker), made once;
 * 2 - the coin tooltip's owner: the signed-in user's id ("" when signed out);
 * 3 - a coin gain was shown: a short confirming haptic on the balance;
 * 5 - the chart's Persian-calendar month-name format (the chart adds day and year), made once;
 * 7 - no location could be read for near-me: the switch goes off again with a hint, and a later
 *     toggle may ask anew;
 * 8 - a coin lock went through: the walk page and the transactions reload;
 * 9 - the lock sheet's wallet link: the wallet opens;
 * 11 - the tab's own preferences ("walk_steps"), opened once;
 * 12 - the chart's day-key format (yyyy-MM-dd, Tehran time), made once.
 */
package unnamed;

import android.content.Context;
import android.view.HapticFeedbackConstants;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int kind;
    public final CoinStepsFragment fragment;

    public FragmentAction(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        TimeZone tehran = TimeZone.getTimeZone("Asia/Tehran");
        switch (kind) {
            case 0:
                return android.icu.util.Calendar.getInstance(android.icu.util.TimeZone.getTimeZone("Asia/Tehran"),
                        android.icu.util.ULocale.forLanguageTag("fa-IR-u-ca-persian"));
            case 1:
                return new StepCreditTracker(fragment.requireContext().getApplicationContext());
            case 2: {
                String owner = AppHelpers.getInstance().getUserId();
                return owner == null ? "" : owner;
            }
            case 3:
                if (fragment.binding != null) {
                    fragment.binding.txtIncome.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                }
                return Unit.INSTANCE;
            case 5: {
                android.icu.text.SimpleDateFormat format = new android.icu.text.SimpleDateFormat("MMMM",
                        android.icu.util.ULocale.forLanguageTag("fa-IR-u-ca-persian"));
                format.setTimeZone(android.icu.util.TimeZone.getTimeZone("Asia/Tehran"));
                return format;
            }
            case 7:
                fragment.locationRequested = false;
                fragment.showLocationHint("\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f");
                return Unit.INSTANCE;
            case 8:
                fragment.getViewModel().refreshCoupons();
                fragment.getViewModel().refreshTransactions();
                return Unit.INSTANCE;
            case 9:
                ((app.melrivia.ui.MainActivity) fragment.requireActivity()).openWalletResult(null);
                return Unit.INSTANCE;
            case 11:
                return fragment.requireContext().getSharedPreferences("walk_steps", Context.MODE_PRIVATE);
            case 12: {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setTimeZone(tehran);
                return format;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
