/*
 * The banner strip's auto-slide. Kind 20 starts the cross-fade from the shown banner to the next
 * one (wrapping to the first) and posts itself again 5 s later, the same delay that
 * onAttachedToWindow uses for the first slide, so sliding goes on while the view is attached.
 */
package unnamed;

import android.os.SystemClock;

import app.melrivia.view.VipBannerView;

public final class SlideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SlideRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 20) {
            return;
        }
        VipBannerView view = (VipBannerView) target;
        int count = view.banners.size();
        // One banner has nothing to slide to, and a detached view must not keep the loop alive.
        if (count < 2 || !view.isAttachedToWindow()) {
            return;
        }
        // A fade still running finishes first: its incoming banner is the one to leave.
        int from = view.pendingIndex >= 0 ? view.pendingIndex : view.currentIndex;
        view.currentIndex = from;
        view.pendingIndex = (from + 1) % count;
        view.animStartTime = SystemClock.uptimeMillis();
        view.progress = 0f;
        view.invalidate();
        view.handler.removeCallbacks(this);
        view.handler.postDelayed(this, 5000L);
    }
}
