/*
 * Shows the SwipeRefreshLayout progress spinner in a single colour with the pull gesture turned
 * off, so only code can start it.
 */
package app.melrivia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.PostedTask;

public final class BlueSpinner extends SwipeRefreshLayout {

    public static final int ZERO = 0;

    public BlueSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
        setColorSchemeColors(Color.parseColor("#0093B7"));

        // Gives the layout an empty full-size child to serve as its content view.
        View empty = new View(context);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(empty, lp);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the task until after attachment completes; it runs from the view's
        // message queue.
        post(new PostedTask(5, this));

    }


}
