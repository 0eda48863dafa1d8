/*
 * Runnable that AnalyzeFragment posts to a bar's value label (kind 0) once the label is laid out.
 * The label is rotated -90 degrees about its centre, so its vertical extent becomes its width;
 * moving it up by half the difference between width and height puts the rotated text's bottom
 * back on the layout bottom, just above the bar.
 */
package unnamed;

import android.widget.TextView;

public final class ViewPostRunnable implements Runnable {
    public final TextView view;
    public final int kind;

    public ViewPostRunnable(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Posted, because width and height are known only after the first layout pass.
        this.view.setTranslationY(-(this.view.getWidth() - this.view.getHeight()) / 2.0f);
    }
}
