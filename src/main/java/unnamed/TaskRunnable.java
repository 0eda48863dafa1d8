package unnamed;

import android.os.Trace;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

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
                Callback callback = (Callback) this.third;
                boolean enabled = LazyFactory.isTracing();
                try {
                    if (enabled) {
                        Trace.beginSection(LazyFactory.traceLabel(traceName));
                    }
                    try {
                        computation.invoke();
                        SuccessResult result = Results.SUCCESS;
                        liveData.i(result);
                        callback.onSuccess(result);
                    } catch (Throwable throwable) {
                        liveData.i(new ErrorResult(throwable));
                        callback.onFailure(throwable);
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
                ProgressState tagState = (ProgressState) this.tag;
                Outcome outcome = (Outcome) this.first;
                boolean isSuccess = outcome.success;
                ProgressState secondState = (ProgressState) this.second;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.third;
                if (!target.cancelled && (!tagState.value || (isSuccess && !secondState.value))) {
                    tagState.value = true;
                    secondState.value |= isSuccess;
                    callbackAdapter.dispatch(outcome);
                }
            }
        }
    }
}
