/*
 * Builds the styled views of CoinStepsFragment's coin-lock sheet, which is made in code: labels
 * in the app font, rounded backgrounds and the column's layout params, all sized from the screen
 * density. The last int of label/params is the Kotlin default-argument mask of the original calls:
 * for label, bit 8 clear means the bold argument was given (the title, summary and lock button).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import app.melrivia.mobile.R;

public final class DialogStyler extends UiFactory {
    public final Typeface typeface;

    public DialogStyler(Context context) {
        super(context);
        Typeface font = null;
        try {
            font = ResourcesCompat.getFont(context, R.font.iran_sans);
        } catch (RuntimeException e) {
            // A missing font resource leaves the system font, as the views below still work.
        }
        this.typeface = font != null ? font : Typeface.DEFAULT;
    }

    /** A text view: the text, size in sp, colour, app font; bold where the mask shows it given. */
    public static TextView label(DialogStyler styler, Object text, float sizeSp, int color, int mask) {
        TextView view = new TextView(styler.context);
        view.setText(text == null ? "" : text.toString());
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        boolean bold = (mask & 8) == 0;
        view.setTypeface(styler.typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
        // The sheet's texts are Persian, so they read and align from the right.
        view.setTextDirection(TextView.TEXT_DIRECTION_RTL);
        view.setGravity(bold ? android.view.Gravity.CENTER : android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL);
        return view;
    }

    /** Full-width params for the sheet's vertical column: the height (px or -2) and a top margin in dp. */
    public static LinearLayout.LayoutParams params(DialogStyler styler, int height, float topMarginDp, int mask) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = (int) (topMarginDp * styler.density);
        return params;
    }

    /** A rounded rectangle: fill colour, corner radius in dp, and a 1 dp stroke unless the stroke colour is 0. */
    public GradientDrawable rounded(int fillColor, float radiusDp, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radiusDp * density);
        if (strokeColor != 0) {
            drawable.setStroke(Math.max(1, (int) density), strokeColor);
        }
        return drawable;
    }

    /** Sets the distance between baselines, in pixels. */
    public static void lineSpacing(float heightPx, TextView view) {
        TextViewCompat.setLineHeight(view, Math.round(heightPx));
    }
}
