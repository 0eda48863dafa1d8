/*
 * The app's one-colour background: a GradientDrawable filled with a single colour, which callers
 * then give corners and strokes. Callers name the same factory by several names (solid,
 * solidGradient, createSolid, createFilled, createWithColor, ofColor).
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static GradientDrawable solid(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable solidGradient(int color) {
        return solid(color);
    }

    public static GradientDrawable createSolid(int color) {
        return solid(color);
    }

    public static GradientDrawable createFilled(int color) {
        return solid(color);
    }

    public static GradientDrawable createWithColor(int color) {
        return solid(color);
    }

    public static GradientDrawable ofColor(int color) {
        return solid(color);
    }
}
