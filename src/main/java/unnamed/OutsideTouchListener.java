/*
 * Detects touches outside a dialog's content area and forwards them to the dialog as outside
 * events. The area is the content view's bounds shifted by the given insets. Touches inside are
 * left to normal handling.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.leftInset = insets.left;
        this.topInset = insets.top;
        // The scaled window touch slop is read once, when the listener is built.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View viewById = view.findViewById(android.R.id.content);
        // The content bounds are offset by the left and top insets, while the width and height are
        // kept.
        int left = viewById.getLeft() + this.leftInset;
        int right = viewById.getWidth() + left;
        int top = viewById.getTop() + this.topInset;
        int bottom = viewById.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        // Returning false lets a touch inside the content go through as usual.
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent motionEventObtain = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP, and it is rewritten as 4, ACTION_OUTSIDE, on a copy of the event.
        if (event.getAction() == 1) {
            motionEventObtain.setAction(4);
        }
        // Below API 28 the copy becomes an ACTION_DOWN placed one pixel beyond the touch slop
        // outside the window. With a slop of 16 it lands at (-17, -17), so the dialog treats it as
        // a touch outside.
        if (Build.VERSION.SDK_INT < 28) {
            motionEventObtain.setAction(0);
            float outside = -this.touchSlop - 1;
            motionEventObtain.setLocation(outside, outside);
        }
        view.performClick();
        return this.dialog.onTouchEvent(motionEventObtain);
    }
}
