/*
 * Pull-to-refresh on the analysis screen's scroll view: a downward drag that starts with the view
 * scrolled to the top and goes further than the touch slop runs the callback (a reload) when the
 * finger lifts. start and last hold the gesture's first and latest y, pulling whether it counts as
 * a pull. The touch is never consumed, so the view still scrolls normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class TouchDispatcher implements View.OnTouchListener {
    public final Ref.FloatRef start;
    public final Ref.FloatRef last;
    public final Ref.BooleanRef pulling;
    public final int touchSlop;
    public final Function0 callback;
    private boolean fromTop;

    public TouchDispatcher(Ref.FloatRef start, Ref.FloatRef last, Ref.BooleanRef pulling, int touchSlop, Function0 callback) {
        this.start = start;
        this.last = last;
        this.pulling = pulling;
        this.touchSlop = touchSlop;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start.element = event.getY();
                last.element = event.getY();
                pulling.element = false;
                fromTop = !v.canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_MOVE:
                last.element = event.getY();
                // Only a pull from the very top counts; a scroll back up to the top does not.
                if (fromTop && !v.canScrollVertically(-1) && last.element - start.element > touchSlop) {
                    pulling.element = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling.element && last.element - start.element > touchSlop) {
                    callback.invoke();
                }
                pulling.element = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling.element = false;
                break;
            default:
                break;
        }
        return false;
    }
}
