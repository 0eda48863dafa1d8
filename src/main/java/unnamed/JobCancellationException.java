/*
 * A cancellation exception that carries the Job it concerns and records no stack trace.
 * equals, hashCode and toString all treat a null job as NonDisposableHandle.INSTANCE, which keeps
 * the three consistent with each other.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

public final class JobCancellationException extends CancellationException {

    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // initCause is only called for a non-null cause.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        // The Throwable constructor calls this, so every instance ends up with an empty stack
        // trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        Object otherJob = jobCancellationException.job;
        Object thisJob = this.job;
        return Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage())
                && Intrinsics.areEqual(otherJob == null ? NonDisposableHandle.INSTANCE : otherJob, thisJob == null ? NonDisposableHandle.INSTANCE : thisJob)
                && Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        // Throws NullPointerException when the message is null.
        message.getClass();
        Object job = this.job;
        int hashCode = ((message.hashCode() * 31) + (job == null ? NonDisposableHandle.INSTANCE : job).hashCode()) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object job = this.job;
        return super.toString() + "; job=" + (job == null ? NonDisposableHandle.INSTANCE : job);
    }
}
