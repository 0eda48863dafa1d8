/*
 * Price and coin-amount helpers shared by the walk service, the coin screens and the work-plan
 * form: newJob() gives a fresh parent Job for a scope; format/parse turn amounts into grouped text
 * and back; attach() keeps an amount field grouped while it is typed in; balanceValue is the last
 * coin balance read by the coin screen.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public final class PriceFormatter {
    /** The coin balance last loaded by the coin screen; null until a balance parsed. */
    public static BigDecimal balanceValue;

    private PriceFormatter() {
    }

    /** A new Job with no parent, so a scope built on it is cancelled only by its owner. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    /** Digits with ',' every three places; the fraction (after '.' or '/') is kept as given. */
    public static String format(String value) {
        if (value == null) return "";
        String text = value.trim().replace(",", "");
        if (text.isEmpty()) return "";
        int dot = indexOfPoint(text);
        String whole = dot < 0 ? text : text.substring(0, dot);
        String fraction = dot < 0 ? "" : text.substring(dot);
        boolean negative = whole.startsWith("-");
        if (negative) whole = whole.substring(1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) out.append(',');
            out.append(whole.charAt(i));
        }
        return (negative ? "-" : "") + out + fraction;
    }

    /** The amount as a number ("12/5" is 12.5, grouping commas dropped), or null if it is none. */
    public static BigDecimal parse(String value) {
        if (value == null) return null;
        String text = value.trim().replace(",", "").replace('/', '.');
        if (text.isEmpty()) return null;
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Regroups the field's digits after each edit and leaves the cursor at the end. */
    public static void attach(EditText field) {
        field.addTextChangedListener(new TextWatcher() {
            boolean busy;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below calls this watcher again; the flag stops the loop.
                if (busy) return;
                String grouped = format(s.toString());
                if (grouped.equals(s.toString())) return;
                busy = true;
                field.setText(grouped);
                field.setSelection(grouped.length());
                busy = false;
            }
        });
    }

    private static int indexOfPoint(String text) {
        int dot = text.indexOf('.');
        return dot >= 0 ? dot : text.indexOf('/');
    }
}
