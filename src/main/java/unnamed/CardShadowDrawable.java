/*
 * Holds shared constants for card shadows: cos 45 degrees and a default mode.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CardShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0D));

    public static final int DEFAULT_MODE = 0;

}
