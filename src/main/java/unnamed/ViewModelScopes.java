/*
 * Returns one coroutine scope per owner, stored under a fixed closeable key so later calls return
 * the same instance. The lock makes the lookup and the creation one step, so two threads can't
 * each create a scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModelScopes {
    public static final SynchronizedObject scopeLock = new SynchronizedObject();

    public static final CloseableCoroutineScope getViewModelScope(ViewModel owner) {
        CloseableCoroutineScope viewModelScope;

        synchronized (scopeLock) {
            viewModelScope = (CloseableCoroutineScope) owner.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (viewModelScope == null) {
                CoroutineContext context;
                try {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Uses the immediate main dispatcher; resolving it throws
                    // IllegalStateException when no main dispatcher exists.
                    context = Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException e) {
                    // No main dispatcher available: fall back to an empty context.
                    context = EmptyCoroutineContext.INSTANCE;
                }
                // A supervisor job keeps one failed child from cancelling its siblings in the
                // scope.
                viewModelScope = new CloseableCoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
                owner.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelScope);
            }
        }
        return viewModelScope;
    }
}
