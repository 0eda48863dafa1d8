/*
 * Returns one coroutine scope per owner, stored under a fixed closeable key so later calls return
 * the same instance. The lock makes the lookup and the creation one step, so two threads can't
 * each create a scope.
 */
package unnamed;

public abstract class ViewModelScopes {
    public static final LockToken scopeLock = new LockToken(18);

    public static final CloseableScope getViewModelScope(TypeAdapterBase2 owner) {
        CloseableScope viewModelScope;

        synchronized (scopeLock) {
            viewModelScope = (CloseableScope) owner.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelScope == null) {
                CoroutineContextRef context;
                try {
                    DispatcherRef defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // Uses the immediate main dispatcher; resolving it throws
                    // IllegalStateException when no main dispatcher exists.
                    context = MainDispatcherRegistry.dispatcher.immediate;
                } catch (IllegalStateException e) {
                    // No main dispatcher available: fall back to an empty context.
                    context = EmptyContext.INSTANCE;
                }
                // A supervisor job keeps one failed child from cancelling its siblings in the
                // scope.
                viewModelScope = new CloseableScope(context.plus(JobFactory.supervisorJob()));
                owner.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope);
            }
        }
        return viewModelScope;
    }
}
