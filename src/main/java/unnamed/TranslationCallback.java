/*
 * Keeps a view visually still while an inset animation runs and then slides it into its new place.
 * onPrepare records the view's screen Y before the layout changes, and onStart measures it
 * afterwards and translates the view back by the difference. onProgress moves that translation
 * toward 0 as the animation runs, and onEnd clears it. onPrepare must run before onStart, or
 * initialY is still 0.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class TranslationCallback extends InsetsAnimationCallback {
    public int initialY;
    public int offset;
    /**
     * Scratch buffer for getLocationOnScreen, shared by onPrepare and onStart.
     */
    public final int[] location = new int[2];
    public final View view;

    public TranslationCallback(View view) {
        this.view = view;
    }

    @Override // unnamed.InsetsAnimationCallback
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override // unnamed.InsetsAnimationCallback
    public final void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        int[] coords = this.location;
        view.getLocationOnScreen(coords);
        this.initialY = coords[1];
    }

    @Override // unnamed.InsetsAnimationCallback
    public final InsetsCompat onProgress(InsetsCompat insets, List runningAnimations) {
        Iterator<InsetsAnimation> it = ((List<InsetsAnimation>) runningAnimations).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation next = it.next();
            // Only the first running animation with bit 8 set in its type mask drives the
            // translation; all other animations are ignored.
            if ((next.impl.typeMask() & 8) != 0) {
                float translation = InsetsUtils.interpolate(this.offset, next.impl.fraction(), 0);
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override // unnamed.InsetsAnimationCallback
    public final IntentPair onStart(InsetsAnimation animation, IntentPair bounds) {
        View view = this.view;
        int[] coords = this.location;
        view.getLocationOnScreen(coords);
        // Example: initialY 1500 and a new Y of 1200 give offset 300, so translating by +300 draws
        // the view back at 1500.
        int i = this.initialY - coords[1];
        this.offset = i;
        this.view.setTranslationY(i);
        return bounds;
    }
}
