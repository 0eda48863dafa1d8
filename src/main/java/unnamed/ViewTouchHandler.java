/*
 * Touch listener on the walk tab's scroll view. It remembers where a gesture went down, and when
 * the finger then moves sideways further than the touch slop (and more sideways than up or down)
 * it hands the gesture to the swipe callback once; handled keeps it from firing again before the
 * next ACTION_DOWN. It never consumes the event, so vertical scrolling keeps working.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchHandler implements View.OnTouchListener {
    public final TouchPosition startX;
    public final TouchPosition startY;
    public final ProgressState handled;
    public final int touchSlop;
    public final TouchCallback swipeCallback;

    public ViewTouchHandler(TouchPosition startX, TouchPosition startY, ProgressState handled, int touchSlop, TouchCallback swipeCallback) {
        this.startX = startX;
        this.startY = startY;
        this.handled = handled;
        this.touchSlop = touchSlop;
        this.swipeCallback = swipeCallback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.startX.value = event.getRawX();
                this.startY.value = event.getRawY();
                this.handled.value = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = Math.abs(event.getRawX() - this.startX.value);
                float dy = Math.abs(event.getRawY() - this.startY.value);
                if (!this.handled.value && dx > this.touchSlop && dx > dy) {
                    this.handled.value = true;
                    this.swipeCallback.invoke();
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
