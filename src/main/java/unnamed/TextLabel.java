/*
 * Keeps a text paint and the measured width and height of a string for a view that it holds only
 * weakly, so the view can still be collected. applyStyle pushes a new style into the paint and
 * notifies the view. setText remeasures and clears dirty, which applyStyle then sets again.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextLabel {
    public final TextPaint paint = new TextPaint(1);
    public final StyleCallback callback = new StyleCallback(1, this);
    public float textHeight;
    public boolean dirty = true;
    public TextAppearance style;
    public float textWidth;
    public WeakReference viewRef = new WeakReference(null);

    public TextLabel(TextDrawableDelegate view) {
        viewRef = new WeakReference(view);
    }

    public final void setText(String str) {
        TextPaint textPaint = paint;
        // Null text measures 0 by 0. The height is the font ascent made positive, so descent is
        // not counted.
        textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        textHeight = str != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        dirty = false;
    }

    public final void applyStyle(TextAppearance fontFamily, Context context) {
        // Styles are compared by reference, so applying the same style again does nothing. A null
        // style changes no paint settings but still notifies the view.
        if (this.style != fontFamily) {
            this.style = fontFamily;
            WeakReference weakReference = this.viewRef;
            if (fontFamily != null) {
                TextPaint textPaint = this.paint;
                StyleCallback callback2 = this.callback;
                fontFamily.updateMeasureState(context, textPaint, callback2);
                TextDrawableDelegate view = (TextDrawableDelegate) weakReference.get();
                // The view's drawable state is copied between the measure and draw updates, so the
                // draw state can depend on it.
                if (view != null) {
                    textPaint.drawableState = view.getState();
                }
                fontFamily.updateDrawState(context, textPaint, callback2);
                this.dirty = true;
            }
            TextDrawableDelegate view2 = (TextDrawableDelegate) weakReference.get();
            if (view2 != null) {
                view2.onTextSizeChange();
                view2.onStateChange(view2.getState());
            }
        }
    }
}
