/*
 * An immutable value holding a crash event's execution details: threads, exception, app-exit info,
 * signal and binaries, exposed through the Execution getters. equals and hashCode use the same
 * five fields in the same order. Both treat threads, exception and appExitInfo as nullable but
 * dereference signal and binaries directly, so those two must be non-null for either method to
 * work. toString prints the fields in that order under the name Execution.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution;
import java.util.List;

public final class ExecutionInfo extends Execution {
    public final List threads;
    public final Execution.Exception exception;
    public final ApplicationExitInfo appExitInfo;
    public final Execution.Signal signal;
    public final List binaries;

    /**
     * Stores the given references as they are, with no copying and no null checks.
     */
    public ExecutionInfo(List threads, Execution.Exception exception, ApplicationExitInfo appExitInfo,
                   Execution.Signal signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public List getThreads() {
        return threads;
    }

    @Override
    public Execution.Exception getException() {
        return exception;
    }

    @Override
    public ApplicationExitInfo getAppExitInfo() {
        return appExitInfo;
    }

    @Override
    public Execution.Signal getSignal() {
        return signal;
    }

    @Override
    public List getBinaries() {
        return binaries;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; any other object must be an ExecutionInfo whose five
        // fields are all equal.
        if (o != this) {
            if (o instanceof ExecutionInfo) {
                ExecutionInfo other = (ExecutionInfo)o;
                List threads = this.threads;
                if (threads == null ? other.threads == null : threads.equals(
                        other.threads)) {
                    Execution.Exception exception = this.exception;
                    if (exception == null ? other.exception == null : exception.equals(
                            other.exception)) {
                        ApplicationExitInfo appExitInfo = this.appExitInfo;
                        if (appExitInfo == null ? other.appExitInfo == null : appExitInfo.equals(
                                other.appExitInfo)) {
                            Execution.Signal otherSignal = other.signal;
                            if (this.signal.equals(otherSignal)) {
                                List otherBinaries = other.binaries;
                                if (this.binaries.equals(otherBinaries)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        List threads = this.threads;
        // Hashing folds in one field at a time with the prime 1000003, counting a null field as 0;
        // e.g. null threads starts the hash at 0 ^ 1000003 = 1000003. Each later field multiplies
        // the hash by 1000003 and XORs in its own hash, so equal objects get equal hashes.
        int hash = (threads == null ? 0 : threads.hashCode()) ^ 1000003;
        Execution.Exception exception = this.exception;
        hash = (hash * 1000003 ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        ApplicationExitInfo appExitInfo = this.appExitInfo;
        return ((hash ^ (appExitInfo != null ? appExitInfo.hashCode() : 0)) * 1000003 ^
                this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", " +
                "appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", " +
                "binaries=" + this.binaries + "}";
    }
}
