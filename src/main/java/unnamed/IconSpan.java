/*
 * The piggy-bank icon at the start of ShebaFragment's gift line: the (tinted, sized) icon replaces
 * the first no-break space, centred on the text line and lowered by 1 dp, which lines it up with
 * the Persian letters' visual middle; density turns that dp into pixels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class IconSpan extends ImageSpan {
    public final float density;

    public IconSpan(Drawable drawable, float density) {
        super(drawable);
        this.density = density;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float transY = y + (fm.descent + fm.ascent) / 2f - drawable.getBounds().height() / 2f + density;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
