/*
 * Resumes a suspended call on owner: it stores the incoming result, sets the sign bit of label,
 * then re-enters owner.j with itself as the continuation.
 */
package unnamed;

public final class SuspendingCallback extends u10 {

    public final na0 owner;

    public vx1 savedState;
    public Object result;
    public int label;

    public SuspendingCallback(na0 owner, u10 u) {
        super(u);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(null, false, this);
    }
}
