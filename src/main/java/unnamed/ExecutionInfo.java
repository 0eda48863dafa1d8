package unnamed;

import java.util.List;

public final class ExecutionInfo extends ExecutionData {
    public final List threads;
    public final ExceptionData exception;
    public final AppExitData appExitInfo;
    public final SignalData signal;
    public final List binaries;

    public ExecutionInfo(List threads, ExceptionDataImpl exception, AppExitData appExitInfo,
                   SignalData signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ExecutionData) {
                ExecutionInfo other = (ExecutionInfo)o;
                List threads = this.threads;
                if (threads == null ? other.threads == null : threads.equals(
                        other.threads)) {
                    ExceptionData exception = this.exception;
                    if (exception == null ? other.exception == null : exception.equals(
                            other.exception)) {
                        AppExitData appExitInfo = this.appExitInfo;
                        if (appExitInfo == null ? other.appExitInfo == null : appExitInfo.equals(
                                other.appExitInfo)) {
                            SignalData otherSignal = other.signal;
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
        int hash = (threads == null ? 0 : threads.hashCode()) ^ 1000003;
        ExceptionData exception = this.exception;
        hash = (hash * 1000003 ^ (exception == null ? 0 : exception.hashCode())) * 1000003;
        AppExitData appExitInfo = this.appExitInfo;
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
