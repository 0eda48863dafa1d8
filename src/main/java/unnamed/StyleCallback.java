/*
 * Font callback that TextLabel hands to its text style. When a font arrives later (not while the
 * style is being applied) or fails to load, the label's size is marked dirty and its view is told
 * to remeasure. kind 1 is the TextLabel callback, the only one in use.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class StyleCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final TextLabel label;

    public StyleCallback(int kind, TextLabel label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // A font resolved during applyStyle is already measured there.
        if (fontResolvedSynchronously) {
            return;
        }
        notifySizeChanged();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        notifySizeChanged();
    }

    private void notifySizeChanged() {
        label.dirty = true;
        TextDrawableHelper.TextDrawableDelegate view = (TextDrawableHelper.TextDrawableDelegate) label.viewRef.get();
        if (view != null) {
            view.onTextSizeChange();
        }
    }
}
