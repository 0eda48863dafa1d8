/*
 * Span drawn in place of one space after a premium business's or center's name (map card and
 * center detail): a small rounded gold pill with the word "ویژه" (premium), sized from the
 * surrounding text and the screen density, so it sits on the text line like VerifiedBadgeSpan's
 * icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class PremiumBadgeSpan extends ReplacementSpan {
    public static final String LABEL = "\u0648\u06cc\u0698\u0647";
    public final float density;

    public PremiumBadgeSpan(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Text size of the label: three quarters of the line's text, so the pill fits the line. */
    private float labelSize(Paint paint) {
        return paint.getTextSize() * 0.75f;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = new Paint(paint);
        p.setTextSize(labelSize(paint));
        // 4dp leading gap, 6dp padding each side of the label.
        return Math.round(p.measureText(LABEL) + 16.0f * this.density);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = new Paint(paint);
        p.setAntiAlias(true);
        p.setTextSize(labelSize(paint));
        float labelWidth = p.measureText(LABEL);
        Paint.FontMetrics metrics = p.getFontMetrics();
        float pad = 6.0f * this.density;
        float left = x + 4.0f * this.density;
        float textHeight = metrics.descent - metrics.ascent;
        // The pill is centred on the line's baseline area rather than its full height, so a tall
        // line spacing does not stretch it.
        float centerY = y + (metrics.ascent + metrics.descent) / 2.0f;
        RectF pill = new RectF(left, centerY - textHeight / 2.0f - this.density, left + labelWidth + 2.0f * pad, centerY + textHeight / 2.0f + this.density);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#F9B233"));
        float radius = pill.height() / 2.0f;
        canvas.drawRoundRect(pill, radius, radius, p);
        p.setColor(Color.WHITE);
        canvas.drawText(LABEL, left + pad, centerY - (metrics.ascent + metrics.descent) / 2.0f, p);
    }
}
