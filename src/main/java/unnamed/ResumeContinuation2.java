/*
 * Continuation that, when resumed, records the incoming value, flags itself as resumed and hands
 * itself back to its scheduler, which carries on from the saved label, context and state fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends BaseContinuation {
    public Object result;
    public int resultFlags;
    public Object context;
    public SchedulerState state;
    public int label;

    public final Scheduler scheduler;

    public ResumeContinuation2(Scheduler scheduler, ContinuationHandle uCont) {
        super(uCont);
        this.scheduler = scheduler;
    }

    @Override
    public final Object resume(Object o) {
        result = o;
        // High bit marks the call as resumed so it continues from its saved state
        resultFlags |= 0x80000000;
        return scheduler.execute(null, this);
    }
}
