/*
 * Immutable value, status and throwable triple with value equality, handed to observers such as
 * onResultReceived, which branch on the status.
 */
package unnamed;

import app.melrivia.step.Status;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResult {
    // Turns a reply into a result; the request helpers hand every body they get to it.
    public static final Factory DEFAULT_CONVERTER = new Factory();
    public final Status status;
    public final Throwable throwable;
    public final Object value;

    // Bit 1 of mask drops the value, bit 4 drops the throwable.
    public TaskResult(Object obj, Status status, Throwable th, int mask) {
        // With mask 5, both value and throwable are null whatever is passed; with mask 0, both are
        // kept.
        Object value = (mask & 1) != 0 ? null : obj;
        Throwable throwable = (mask & 4) != 0 ? null : th;
        this.value = value;
        this.status = status;
        this.throwable = throwable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TaskResult) {
                TaskResult taskResult = (TaskResult) obj;
                // Status is compared by identity, which holds for enum constants, while value and
                // throwable use null-tolerant equality.
                if (Intrinsics.areEqual(this.value, taskResult.value) && this.status == taskResult.status && Intrinsics.areEqual(this.throwable, taskResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.value;
        // With a null value and null throwable the result is status.hashCode() * 31. For example,
        // value hash 2 and status hash 7 give (7 + 62) * 31 = 2139.
        int hashCode = (this.status.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31)) * 31;
        Throwable th = this.throwable;
        return hashCode + (th != null ? th.hashCode() : 0);
    }

    public final String toString() {
        return "Result(result=" + this.value + ", status=" + this.status + ", throwable=" + this.throwable + ")";
    }

    /**
     * The three results the screens branch on: a reply, a failure (the exception that stopped the
     * request), and "loading", which the flows emit before the request runs.
     */
    public static final class Factory {
        public final TaskResult success(Object body) {
            return new TaskResult(body, Status.SUCCESS, null, 4);
        }

        public final TaskResult error(Throwable throwable) {
            return new TaskResult(null, Status.ERROR, throwable, 1);
        }

        public final TaskResult loading() {
            return new TaskResult(null, Status.LOADING, null, 5);
        }
    }
}
