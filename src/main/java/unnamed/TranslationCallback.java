/*
 * Keeps a view visually still while an inset animation runs and then slides it into its new place.
 * onPrepare records the view's screen Y before the layout changes, and onStart measures it
 * afterwards and translates the view back by the difference. onProgress moves that translation
 * toward 0 as the animation runs, and onEnd clears it. onPrepare must run before onStart, or
 * initialY is still 0.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.Iterator;
import java.util.List;

public final class TranslationCallback extends WindowInsetsAnimationCompat.Callback {
    public int initialY;
    public int offset;
    /**
     * Scratch buffer for getLocationOnScreen, shared by onPrepare and onStart.
     */
    public final int[] location = new int[2];
    public final View view;

    public TranslationCallback(View view) {
        super(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        int[] coords = this.location;
        view.getLocationOnScreen(coords);
        this.initialY = coords[1];
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        Iterator<WindowInsetsAnimationCompat> it = ((List<WindowInsetsAnimationCompat>) runningAnimations).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat next = it.next();
            // Only the first running animation with the ime bit (8) set in its type mask drives
            // the translation; all other animations are ignored.
            if ((next.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                float translation = AnimationUtils.lerp(this.offset, 0, next.getInterpolatedFraction());
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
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
