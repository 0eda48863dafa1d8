/*
 * Pairs a completion source with a Google Play services pending result as a PendingStatusListener;
 * the constructor rejects a null source but stores the pending result unchecked.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ResultRelay implements PendingStatusListener {
    public final TaskCompletionSource listener;
    public final BasePendingResult pendingResult;

    public ResultRelay(TaskCompletionSource source, BasePendingResult basePendingResult) {
        this.pendingResult = basePendingResult;
        Objects.requireNonNull(source);
        this.listener = source;
    }
}
