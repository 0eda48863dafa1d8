/*
 * Continuation that, when resumed, records the incoming value, flags itself as resumed and hands
 * itself back to its scheduler, which carries on from the saved label, context and state fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public Object context;
    public SchedulerState state;
    public int label;

    public final Scheduler scheduler;

    public ResumeContinuation2(Scheduler scheduler, Continuation uCont) {
        super(uCont);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // High bit marks the call as resumed so it continues from its saved state
        resultFlags |= 0x80000000;
        return scheduler.execute(null, this);
    }
}
