/*
 * The coin-lock sheet's view styling as CoinLockHelper calls it (DialogStyler is the sheet's
 * styler and extends it): texts in the app font (bold or regular), rounded backgrounds and line
 * spacing, sized from the screen density. createLabel's last int is the Kotlin default-argument
 * mask of the original calls: bit 8 clear means the bold argument was given.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import app.melrivia.mobile.R;

public class UiFactory {
    public final Context context;
    public final float density;
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;

    public UiFactory(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.regularTypeface = font(context, R.font.iran_sans_regular);
        this.boldTypeface = font(context, R.font.iran_sans_bold);
    }

    private static Typeface font(Context context, int id) {
        try {
            Typeface font = ResourcesCompat.getFont(context, id);
            if (font != null) return font;
        } catch (RuntimeException e) {
            // A missing font resource leaves the system font; the views still work.
        }
        return Typeface.DEFAULT;
    }

    /** A right-to-left text: size in sp, colour, bold or regular app font. */
    public TextView createText(CharSequence text, float sizeSp, int color, boolean bold, int mask) {
        TextView view = new TextView(context);
        view.setText(text == null ? "" : text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setTypeface(bold ? boldTypeface : regularTypeface);
        view.setTextDirection(TextView.TEXT_DIRECTION_RTL);
        return view;
    }

    public static TextView createLabel(UiFactory factory, String text, float sizeSp, int color, int mask) {
        return factory.createText(text, sizeSp, color, (mask & 8) == 0, mask);
    }

    /** A rounded rectangle: fill colour, corner radius in dp, and a 1 dp stroke unless the stroke colour is 0. */
    public GradientDrawable createBackground(int fillColor, float radiusDp, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radiusDp * density);
        if (strokeColor != 0) {
            drawable.setStroke(Math.max(1, (int) density), strokeColor);
        }
        return drawable;
    }

    /** Sets the distance between baselines, in pixels. */
    public static void setSpacing(float heightPx, TextView view) {
        TextViewCompat.setLineHeight(view, Math.round(heightPx));
    }
}
