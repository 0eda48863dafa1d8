/*
 * Labels of the profile and work-plan forms. required marks a field the form cannot be sent
 * without: the label followed by a red asterisk. format is the same mark under the name the
 * business profile page uses.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class LabelFormatter {

    private LabelFormatter() {
    }

    public static CharSequence required(String label) {
        SpannableStringBuilder text = new SpannableStringBuilder(label).append(" ");
        int start = text.length();
        text.append("*");
        text.setSpan(new ForegroundColorSpan(Color.RED), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static CharSequence format(String label) {
        return required(label);
    }
}
