/*
 * One day's (or month's) bar of the walk tab's chart: its slot container, the bar view, the bar's
 * drawable (recoloured when the selection moves), the value label above it, the bar's height in
 * pixels, the day's value and whether it is today. updateBarStyles dims the other bars and shows
 * the selected one's label; the slot's tag carries where the tooltip goes.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

public final class ChartBar {
    public final FrameLayout layout;
    public final View bar;
    public final GradientDrawable drawable;
    public final View label;
    public final int height;
    public final double value;
    public final boolean isToday;

    public ChartBar(FrameLayout layout, View bar, GradientDrawable drawable, View label, int height, Double value, boolean isToday) {
        this.layout = layout;
        this.bar = bar;
        this.drawable = drawable;
        this.label = label;
        this.height = height;
        this.value = value != null ? value : 0.0d;
        this.isToday = isToday;
    }
}
