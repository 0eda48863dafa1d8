/*
 * Pulls values one at a time from a ResultChannel in two steps. b() finds the next value or the
 * channel's end and keeps it in state. c() hands over what b() stored and resets state, so each
 * c() must follow a b(). To claim a slot, b() takes a ticket from the channel's shared counter.
 * When no value is ready, it registers this object as the waiter and suspends through a
 * MainPresenter, and a() forwards the channel's waiter callback to that continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Iterator over the values received from a ResultChannel; b() may suspend.
 */
public final class on implements mw2 {
    /**
     * Set while b() waits on a slot; a() forwards to it, and it is cleared when b() finishes with
     * a value or the end.
     */
    public MainPresenter continuation;

    public final ResultChannel channel;
    /**
     * tn.p until b() runs, then a received value once b() returns true, or tn.l once the channel's
     * w() reported true; c() resets it to tn.p.
     */
    public Object state;

    public on(ResultChannel channel) {
        this.channel = channel;
        this.state = tn.p;
    }

    @Override
    public final void a(m82 segment, int index) {
        MainPresenter cont = this.continuation;
        if (cont != null) {
            cont.a(segment, index);
        }
    }

    public final Object b(u10 completion) {
        Object obj = this.state;
        // A value from an earlier b() is still unread, so the answer is true without touching the
        // channel.
        if (obj != tn.p && obj != tn.l) {
            return true;
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResultChannel.q;
        ResultChannel channel = this.channel;
        ls segment1 = (ls) atomicReferenceFieldUpdater.get(channel);
        while (true) {
            // When w() reports true, b() ends: it returns false for a plain end, or rethrows the
            // Throwable from o().
            if (channel.w()) {
                this.state = tn.l;
                Throwable o = channel.o();
                if (o == null) {
                    return false;
                }
                throw sneakyThrow(o);
            }
            // Each attempt claims a fresh ticket. ticket / tn.b picks the segment and ticket %
            // tn.b the slot; if tn.b were 32, ticket 70 would give segment 2, slot 6.
            long andIncrement = ResultChannel.m.getAndIncrement(channel);
            long r1 = tn.b;
            long j = andIncrement / r1;
            int i2 = (int) (andIncrement % r1);
            ls segment2;
            if (segment1.d != j) {
                segment2 = channel.l(j, segment1);
                // No segment for this ticket, so retry with a new ticket from the same starting
                // segment.
                if (segment2 == null) {
                    continue;
                }
            } else {
                segment2 = segment1;
            }
            Object res = channel.I(segment2, i2, andIncrement, null);
            if (res == tn.m) {
                Logger2.k("unreachable");
                return null;
            }
            // On tn.o, a() is called on the segment when the ticket is below s(), and the loop
            // moves on with the next ticket from this segment.
            if (res == tn.o) {
                if (andIncrement < channel.s()) {
                    segment2.a();
                }
                segment1 = segment2;
                continue;
            }
            // Any other result is the value itself.
            if (res != tn.n) {
                segment2.a();
                this.state = res;
                return true;
            }
            // No element available yet: register this iterator as a waiter and suspend
            MainPresenter cont = CommonUtils.j(ViewFinder.j(completion));
            // Second attempt on the same slot, now passing this as the waiter. Paths that break
            // out of this block skip the TRUE resume below.
            registration:
            try {
                this.continuation = cont;
                Object res1 = channel.I(segment2, i2, andIncrement, this);
                // On tn.m, the segment and slot are handed to the continuation through a().
                if (res1 == tn.m) {
                    a(segment2, i2);
                    break registration;
                }
                if (res1 == tn.o) {
                    if (andIncrement < channel.s()) {
                        segment2.a();
                    }
                    ls segment3 = (ls) ResultChannel.q.get(channel);
                    while (true) {
                        // If the channel ends while retrying, the suspended caller is resumed at
                        // once with FALSE or a FailureResult, and state marks the end.
                        if (channel.w()) {
                            MainPresenter waiting = this.continuation;
                            this.continuation = null;
                            this.state = tn.l;
                            Throwable o2 = channel.o();
                            if (o2 == null) {
                                waiting.e(Boolean.FALSE);
                            } else {
                                waiting.e(new FailureResult(o2));
                            }
                            break registration;
                        }
                        long andIncrement2 = ResultChannel.m.getAndIncrement(channel);
                        long r12 = tn.b;
                        long j3 = andIncrement2 / r12;
                        int i4 = (int) (andIncrement2 % r12);
                        ls segment4;
                        if (segment3.d != j3) {
                            segment4 = channel.l(j3, segment3);
                            if (segment4 == null) {
                                continue;
                            }
                        } else {
                            segment4 = segment3;
                        }
                        Object res2 = channel.I(segment4, i4, andIncrement2, this);
                        if (res2 == tn.m) {
                            a(segment4, i4);
                            break registration;
                        }
                        if (res2 == tn.o) {
                            if (andIncrement2 < channel.s()) {
                                segment4.a();
                            }
                            segment3 = segment4;
                            continue;
                        }
                        // With this passed as the waiter, a tn.n result is treated as an error.
                        if (res2 == tn.n) {
                            throw new IllegalStateException("unexpected");
                        }
                        segment4.a();
                        this.state = res2;
                        this.continuation = null;
                        break;
                    }
                } else {
                    segment2.a();
                    this.state = res1;
                    this.continuation = null;
                }
                // Reached only after a value was stored in state; resumes the continuation with
                // TRUE.
                cont.C(Boolean.TRUE, null);
            } catch (Throwable th) {
                // On any failure the continuation is released through B() before the exception is
                // rethrown.
                cont.B();
                throw th;
            }
            return cont.t();
        }
    }

    public final Object c() {
        Object obj = this.state;
        // Calling c() without a preceding b() logs and returns null.
        if (obj == tn.p) {
            Logger2.k("`hasNext()` has not been invoked");
            return null;
        }
        // Reset so that the next c() needs another b().
        this.state = tn.p;
        if (obj != tn.l) {
            return obj;
        }
        // After the end, c() throws the Throwable from the channel's p().
        Throwable p = this.channel.p();
        throw sneakyThrow(p);
    }

    // Rethrows a Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any Throwable, checked or not, escapes
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
