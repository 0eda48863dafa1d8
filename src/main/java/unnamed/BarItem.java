/*
 * One bar of the analysis chart, kept so a selection change can recolour and re-tag it without a
 * rebuild: the bar's frame (view, tagged with its index and label offset), its fill, its value
 * label, its height in px (offset), whether it is today's bar (highlighted) and whether its value
 * is zero (zero bars carry no tag).
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public final class BarItem {
    public final View view;
    public final GradientDrawable background;
    public final TextView label;
    public final int offset;
    public final boolean highlighted;
    public final boolean zero;

    public BarItem(View view, GradientDrawable background, TextView label, int offset, boolean highlighted, boolean zero) {
        this.view = view;
        this.background = background;
        this.label = label;
        this.offset = offset;
        this.highlighted = highlighted;
        this.zero = zero;
    }
}
