/*
 * Work to run when its owner stops; CancelOnStopAction cancels a pending operation there.
 */
package unnamed;

public abstract class StopAction {
    public abstract void onStop();
}
