/*
 * Resumption frame for Session.fetchByRange: invokeSuspend stores the delivered value, sets the
 * top bit of suspendFlags and calls fetchByRange again with this frame, whose fields carry state
 * between calls.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendFrame {

    public long rangeStart;
    public long rangeEnd;
    public int savedLabel;
    public Object result;
    public int suspendFlags;
    public final Session owner;

    public SuspendingContinuation(Session session, SuspendFrame $completion) {
        super($completion);
        owner = session;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.fetchByRange(0, 0, null, this);
    }
}
