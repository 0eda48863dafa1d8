/*
 * Runnable whose behaviour is chosen by kind; its five untyped arguments are cast by each branch
 * to what it needs. Kind 0 runs a traced computation and reports success or failure both to a
 * MutableLiveData and to a CallbackToFutureAdapter completer. Any other kind forwards an
 * UpdateResult to a callback. Two shared BooleanRef flags guard that call, so only the first
 * outcome, and after it only the first one whose status reports an available update, is passed on.
 */
package unnamed;

import android.os.Trace;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Serializable tag;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object owner, Serializable tag, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String traceName = (String) this.tag;
                Function0 computation = (Function0) this.first;
                MutableLiveData liveData = (MutableLiveData) this.second;
                CallbackToFutureAdapter.Completer callback = (CallbackToFutureAdapter.Completer) this.third;
                // Tracing is checked once, so the section is ended only when it was begun.
                boolean enabled = androidx.tracing.Trace.isEnabled();
                try {
                    if (enabled) {
                        androidx.tracing.Trace.beginSection(traceName);
                    }
                    try {
                        computation.invoke();
                        Operation.State.SUCCESS result = Operation.SUCCESS;
                        liveData.postValue(result);
                        callback.set(result);
                    } catch (Throwable throwable) {
                        liveData.postValue(new Operation.State.FAILURE(throwable));
                        callback.setException(throwable);
                    }
                } finally {
                    if (enabled) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                RequestTarget target = (RequestTarget) this.owner;
                Ref.BooleanRef tagState = (Ref.BooleanRef) this.tag;
                UpdateResult outcome = (UpdateResult) this.first;
                boolean isSuccess = outcome.status.isUpdateAvailable();
                Ref.BooleanRef secondState = (Ref.BooleanRef) this.second;
                Function1 callbackAdapter = (Function1) this.third;
                // Example: a failure, then a success, then another success arrive. The failure is
                // delivered and sets tagState; the first success is delivered and sets
                // secondState; the last one is dropped. A cancelled target blocks every delivery.
                if (!target.cancelled && (!tagState.element || (isSuccess && !secondState.element))) {
                    tagState.element = true;
                    secondState.element |= isSuccess;
                    callbackAdapter.invoke(outcome);
                }
            }
        }
    }
}
