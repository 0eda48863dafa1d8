/*
 * Posted 250 ms after a tap on the comment field (SwitchClickListener kind 5), once the keyboard
 * has resized the window: scrolls the field into view (CommentFragment.scrollToView). Kind 0 is
 * the only one. Skipped when the fragment's view is gone by then.
 */
package unnamed;

import android.view.View;

public final class DelayedScrollTask implements Runnable {
    public final CommentFragment fragment;
    public final View view;
    public final int kind;

    public DelayedScrollTask(CommentFragment fragment, View view, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.scrollToView(view);
        }
    }
}
