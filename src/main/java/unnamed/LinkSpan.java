/*
 * Look of the link label in the phone-number screen's "business owner? sign up" line (the whole
 * text view takes the click): the label is drawn in the app's link colour (#00516C) and
 * underlined, so it reads as a link inside the plain question.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class LinkSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(0xFF00516C);
        paint.setUnderlineText(true);
    }
}
