/*
 * The rounded pill behind a coupon row's status tag (a buyer's used / expired state): a light
 * fill tinted from the tag's text colour, with corners half the tag's height so it reads as a pill.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public final class TagBackgroundDrawable extends GradientDrawable {
    public final TextView tag;

    public TagBackgroundDrawable(TextView tag) {
        this.tag = tag;
        int color = tag.getCurrentTextColor();
        // The text colour at about 12% opacity.
        setColor(Color.argb(30, Color.red(color), Color.green(color), Color.blue(color)));
        setShape(RECTANGLE);
        setCornerRadius(100f * tag.getResources().getDisplayMetrics().density);
    }
}
