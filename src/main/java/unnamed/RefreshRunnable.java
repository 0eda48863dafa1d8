/*
 * CoinStepsFragment's refresh loop (kind 14), posted on mainHandler from onStart: redraws the
 * step count, coins and balance from the current counts, then posts itself again a second later.
 * onStop and onDestroyView clear mainHandler, which ends the loop.
 */
package unnamed;

public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final CoinStepsFragment fragment;

    public RefreshRunnable(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        fragment.updateStepsUi(false);
        fragment.mainHandler.postDelayed(this, 1000L);
    }
}
