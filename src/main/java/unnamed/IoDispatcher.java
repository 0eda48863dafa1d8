/*
 * A singleton coroutine dispatcher named Dispatchers.IO. It hands every runnable to the shared
 * default work scheduler. Both dispatch paths pass true as the second argument, and only
 * dispatchYield passes true as the third.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(ChainedTransform chainedTransform, Runnable runnable) {
        DefaultWorkScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(ChainedTransform chainedTransform, Runnable runnable) {
        DefaultWorkScheduler.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        ParallelismChecks.requireValid(i);
        // A limit at or above the pool maximum restricts nothing, so the dispatcher itself is
        // returned and smaller limits go to the base class; if maxPoolSize were 64,
        // limitedParallelism(100) would return this.
        if (i >= SchedulerConfig.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
