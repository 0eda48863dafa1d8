/*
 * Runs a suspendable step: ResumeContinuation2 hands itself back here when it is resumed, and the
 * scheduler carries on from the label and state saved in that continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Scheduler {
    Object execute(Object argument, Continuation continuation);
}
