/*
 * Kind 1: touches on the walk chart's row. While a finger is on the chart, the page's scroll view
 * is asked not to take the gesture over, so sideways moves stay with the chart; lifting or
 * cancelling gives scrolling back. The touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ParentTouchListener implements View.OnTouchListener {
    public final int kind;
    public final CoinStepsFragment fragment;

    public ParentTouchListener(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
