/*
 * A clickable text span that runs its callback when tapped and draws its text in one fixed colour
 * without an underline, replacing the default link look.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ColorClickableSpan extends ClickableSpan {
    public final int color;
    public final Function0 callback;

    public ColorClickableSpan(Function0 callback, int color) {
        this.callback = callback;
        this.color = color;
    }
    @Override
    public final void onClick(View view) {
        view.getClass();
        this.callback.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.getClass();
        ds.setColor(this.color);
        // Turning off the underline while setting the colour makes the span look like coloured
        // text rather than a standard link.
        ds.setUnderlineText(false);
    }
}
