/*
 * Applies a stored Typeface to text both when drawing and when measuring, so the measured widths
 * and line breaks match what is drawn. The kind chosen at construction picks the variant: kind 1
 * leaves the paint alone when the typeface is null, kinds 0 and 2 set it even when null, and any
 * other kind also forces a fixed color while drawing, though not while measuring.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface, int i) {
        this.kind = i;
        // Only kind 3 rejects a null typeface here, because getClass throws NullPointerException
        // on null; every other kind accepts null.
        switch (i) {
            case 3:
                typeface.getClass();
                this.typeface = typeface;
                return;
            default:
                this.typeface = typeface;
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.kind;
        Typeface typeface = this.typeface;
        textPaint.getClass();
        switch (i) {
            case 0:
                textPaint.setTypeface(typeface);
                return;
            case 1:
                if (typeface != null) {
                    textPaint.setTypeface(typeface);
                    return;
                }
                return;
            case 2:
                textPaint.setTypeface(typeface);
                return;
            default:
                textPaint.setTypeface(typeface);
                // Color has no effect on text metrics, so updateMeasureState sets only the
                // typeface for this kind.
                textPaint.setColor(-1754827);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int i = this.kind;
        Typeface typeface = this.typeface;
        textPaint.getClass();
        switch (i) {
            case 0:
                textPaint.setTypeface(typeface);
                return;
            case 1:
                if (typeface != null) {
                    textPaint.setTypeface(typeface);
                    return;
                }
                return;
            case 2:
                textPaint.setTypeface(typeface);
                return;
            default:
                textPaint.setTypeface(typeface);
                return;
        }
    }

    /**
     * This constructor ignores z and skips the kind-3 null check.
     */
    public TypefaceSpan(Typeface typeface, int i, boolean z) {
        this.kind = i;
        this.typeface = typeface;
    }
}
