/*
 * Work posted to a view after its text is laid out; kind 7: a center's description longer than 4
 * lines is clipped to 4 with an ellipsis and its "more" toggle is shown; a shorter one is shown
 * whole and the toggle hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

public final class ViewRunnable implements Runnable {
    public final TextView view;
    public final int kind;
    public final CenterDetailFragment fragment;

    public ViewRunnable(TextView view, int kind, CenterDetailFragment fragment) {
        this.view = view;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind != 7) return;
        // The view may be gone by the time the posted task runs.
        if (fragment.binding == null) return;
        TextView toggle = fragment.binding.descToggle;
        boolean clip = view.getLineCount() > 4;
        view.setMaxLines(clip ? 4 : Integer.MAX_VALUE);
        view.setEllipsize(clip ? TextUtils.TruncateAt.END : null);
        if (toggle != null) {
            toggle.setText("بیشتر");
            toggle.setVisibility(clip ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
