/*
 * Resumes a suspended call on owner: it stores the incoming result, sets the sign bit of label,
 * then re-enters owner's writeData with itself as the continuation.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendingCallback extends ContinuationImpl {

    public final DataStoreImpl owner;

    public Ref.IntRef savedState;
    public Object result;
    public int label;

    public SuspendingCallback(DataStoreImpl owner, Continuation u) {
        super(u);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeData$datastore_core_release(null, false, this);
    }
}
