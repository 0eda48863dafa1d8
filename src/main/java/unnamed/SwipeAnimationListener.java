/*
 * An animation listener for SwipeRefreshLayout that only acts when an animation ends. What it does
 * depends on the mode fixed at construction. Mode 0 branches on the layout's m field: when m is
 * set, it sets I's alpha to 255, starts I, calls the refresh listener if N is set, and stores C's
 * top in w. Otherwise it calls f(). Every other mode replaces K with a new 150 ms SwipeAnimation
 * and starts it on C.
 */
package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Repeats need no handling in any mode. The same is true of onAnimationStart.
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (i) {
            case 0:
                if (swipeRefreshLayout.m) {
                    swipeRefreshLayout.I.setAlpha(255);
                    swipeRefreshLayout.I.start();
                    // onRefresh runs only when N is set and a listener is attached. A null
                    // listener is skipped.
                    if (swipeRefreshLayout.N) {
                        RefreshListener refreshListener = swipeRefreshLayout.l;
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    // Recorded after the refresh callback, so w holds C's top as it is once this
                    // listener has run.
                    swipeRefreshLayout.w = swipeRefreshLayout.C.getTop();
                    return;
                }
                swipeRefreshLayout.f();
                return;
            default:
                // A new SwipeAnimation in mode 1 is built on every end event instead of reusing
                // the old K.
                swipeRefreshLayout.K = new SwipeAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.K.setDuration(150);
                ProgressView progressView = swipeRefreshLayout.C;
                // C's animationListener is cleared and its current animation removed before K
                // starts on C.
                progressView.animationListener = null;
                progressView.clearAnimation();
                swipeRefreshLayout.C.startAnimation(swipeRefreshLayout.K);
                return;
        }
    }
}
