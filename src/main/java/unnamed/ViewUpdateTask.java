/*
 * A delayed view update, posted after the keyboard has had time to open. Kind 11 scrolls the
 * ScrollView (target) so the focused block (extra) is in view; it is the only kind posted.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class ViewUpdateTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ViewUpdateTask(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ScrollView scrollView = (ScrollView) target;
                scrollView.smoothScrollTo(0, ((View) extra).getTop());
        }
    }
}
