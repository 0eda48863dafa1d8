/*
 * A touch listener for a text view that opens a dialog when the finger is lifted on an icon placed
 * at a given character offset in the text. On release, the touch point is moved into the layout's
 * coordinates. The icon's left edge is then found from the horizontal positions of its character
 * and the following one. The tap counts as a hit when it lies on the icon's line and within the
 * icon's width plus a margin. A hit shows the host fragment's string for the configured resource
 * and consumes the event; anything else returns false so normal handling continues.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class LinkTouchListener implements View.OnTouchListener {
    public final int offset;
    public final TextView textView;
    public final Drawable icon;
    public final BusinessUserSubProfileFragment host;
    public final int stringResId;

    public LinkTouchListener(int offset, TextView textView, Drawable icon, BusinessUserSubProfileFragment host, int stringResId) {
        this.offset = offset;
        this.textView = textView;
        this.icon = icon;
        this.host = host;
        this.stringResId = stringResId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getClass();
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        // Action 1 is ACTION_UP, so only the release of a touch is checked; the layout is null
        // until the text view has been laid out, and then nothing counts as a hit.
        if (motionEvent.getAction() == 1 && layout != null) {
            // Subtracting the padding and adding the scroll offset turns view coordinates into
            // layout coordinates; with 16px of left padding and no scroll, a touch at x=100
            // becomes 84.
            float x = motionEvent.getX() - (float) textView.getTotalPaddingLeft() + (float) textView.getScrollX();
            int y = (int) (motionEvent.getY() - ((float) textView.getTotalPaddingTop()) + ((float) textView.getScrollY()));
            int lineForVertical = layout.getLineForVertical(y);
            float primaryHorizontal = layout.getPrimaryHorizontal(this.offset);
            Float nextHorizontal = layout.getPrimaryHorizontal(this.offset + 1);
            // The position after the icon's character is used only when offset+1 lies on the
            // tapped line, because at a line wrap that position belongs to another line.
            if (layout.getLineForOffset(this.offset + 1) != lineForVertical) {
                nextHorizontal = null;
            }
            // Taking the smaller of the two positions gives the icon's left edge in either text
            // direction; without a usable next position, both arguments are the same value.
            float min = Math.min(primaryHorizontal, nextHorizontal != null ? nextHorizontal.floatValue() : layout.getPrimaryHorizontal(this.offset));
            // A tap within 12dp around the icon counts as a tap on it.
            if (layout.getLineForOffset(this.offset) == lineForVertical && x >= min - (((float) 12) * this.textView.getResources().getDisplayMetrics().density) && x <= min + this.icon.getBounds().width() + (((float) 12) * this.textView.getResources().getDisplayMetrics().density)) {
                String str = "";
                String string = this.host.getString(this.stringResId);
                string.getClass();
                ViewUtils.showDialog(this.host, str, string, false, 12);
                // Returning true consumes the release, so the text view does not also handle it as
                // a normal click.
                return true;
            }
        }
        return false;
    }
}
