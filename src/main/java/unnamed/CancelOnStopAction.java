/*
 * Cancels the given Cancellable whenever the stop hook fires, so every onStop call forwards
 * straight to cancel.
 */
package unnamed;

import androidx.activity.Cancellable;

public final class CancelOnStopAction extends StopAction {

    public final Cancellable cancelable;

    public CancelOnStopAction(Cancellable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final void onStop() {
        this.cancelable.cancel();
    }
}
