/*
 * Posted to the chart by CoinStepsFragment.updateDiscountHint (kind 1) while the chart has no
 * width yet: runs the hint again with the same bars once the chart is laid out.
 */
package unnamed;

import java.util.ArrayList;

public final class DiscountRetry implements Runnable {
    public final int kind;
    public final CoinStepsFragment fragment;
    public final ArrayList bars;
    public final boolean show;

    public DiscountRetry(int kind, CoinStepsFragment fragment, ArrayList bars, boolean show) {
        this.kind = kind;
        this.fragment = fragment;
        this.bars = bars;
        this.show = show;
    }

    @Override
    public void run() {
        // The view may be gone by the time the post runs.
        if (fragment.binding != null) {
            fragment.updateDiscountHint(bars, show);
        }
    }
}
