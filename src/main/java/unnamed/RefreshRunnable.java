/*
 * CoinStepsFragment's refresh loop (kind 14), posted on mainHandler from onStart: reconciles the
 * counts with the walk service's record (saveState, which also stores whole batches of steps
 * counted outside the service), redraws the step count, coins and balance, then posts itself again
 * a second later.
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
        fragment.saveState();
        fragment.updateStepsUi(false);
        fragment.mainHandler.postDelayed(this, 1000L);
    }
}
