/*
 * The walk tab's posted tasks:
 * kind 0: the transactions list finished fading out; it is hidden (the toggle shows it again).
 * kind 1: a moment after a walk starts, the counts are saved and redrawn from the tracker.
 * kind 2: Tehran midnight passed while the tab was open; a new day resets the counts and the
 *   next midnight is scheduled again.
 */
package unnamed;

import android.view.View;

public final class MidnightTask implements Runnable {
    public final int kind;
    public final CoinStepsFragment fragment;

    public MidnightTask(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (fragment.binding != null) fragment.binding.rvTransaction.setVisibility(View.GONE);
                break;
            case 1:
                if (fragment.binding != null) {
                    fragment.saveState();
                    fragment.updateStepsUi(true);
                }
                break;
            default:
                if (!fragment.checkDayRollover()) fragment.scheduleMidnightRefresh();
                if (fragment.binding != null) fragment.updateStepsUi(true);
                break;
        }
    }
}
