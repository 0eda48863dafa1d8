package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;
import kotlinx.coroutines.internal.Segment;

/**
 * Iterator over the values received from a BufferedChannel; b() may suspend.
 */
public final class on implements Waiter {
    public CancellableContinuationImpl continuation;

    public final BufferedChannel channel;
    public Object state;

    public on(BufferedChannel channel) {
        this.channel = channel;
        this.state = tn.p;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        CancellableContinuationImpl cont = this.continuation;
        if (cont != null) {
            cont.invokeOnCancellation(segment, index);
        }
    }

    public final Object b(Continuation completion) {
        Object obj = this.state;
        if (obj != tn.p && obj != BufferedChannelKt.getCHANNEL_CLOSED()) {
            return true;
        }
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedChannel.q;
        BufferedChannel channel = this.channel;
        ChannelSegment segment1 = (ChannelSegment) atomicReferenceFieldUpdater.get(channel);
        while (true) {
            if (channel.isClosedForReceive()) {
                this.state = BufferedChannelKt.getCHANNEL_CLOSED();
                Throwable o = channel.o();
                if (o == null) {
                    return false;
                }
                throw sneakyThrow(o);
            }
            long andIncrement = BufferedChannel.m.getAndIncrement(channel);
            long r1 = BufferedChannelKt.SEGMENT_SIZE;
            long j = andIncrement / r1;
            int i2 = (int) (andIncrement % r1);
            ChannelSegment segment2;
            if (segment1.id != j) {
                segment2 = channel.l(j, segment1);
                if (segment2 == null) {
                    continue;
                }
            } else {
                segment2 = segment1;
            }
            Object res = channel.I(segment2, i2, andIncrement, null);
            if (res == tn.m) {
                throw new IllegalStateException("unreachable");
            }
            if (res == tn.o) {
                if (andIncrement < channel.getSendersCounter$kotlinx_coroutines_core()) {
                    segment2.cleanPrev();
                }
                segment1 = segment2;
                continue;
            }
            if (res != tn.n) {
                segment2.cleanPrev();
                this.state = res;
                return true;
            }
            // No element available yet: register this iterator as a waiter and suspend
            CancellableContinuationImpl cont = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
            registration:
            try {
                this.continuation = cont;
                Object res1 = channel.I(segment2, i2, andIncrement, this);
                if (res1 == tn.m) {
                    invokeOnCancellation(segment2, i2);
                    break registration;
                }
                if (res1 == tn.o) {
                    if (andIncrement < channel.getSendersCounter$kotlinx_coroutines_core()) {
                        segment2.cleanPrev();
                    }
                    ChannelSegment segment3 = (ChannelSegment) BufferedChannel.q.get(channel);
                    while (true) {
                        if (channel.isClosedForReceive()) {
                            CancellableContinuationImpl waiting = this.continuation;
                            this.continuation = null;
                            this.state = BufferedChannelKt.getCHANNEL_CLOSED();
                            Throwable o2 = channel.o();
                            if (o2 == null) {
                                waiting.resumeWith(Boolean.FALSE);
                            } else {
                                waiting.resumeWith(ResultKt.createFailure(o2));
                            }
                            break registration;
                        }
                        long andIncrement2 = BufferedChannel.m.getAndIncrement(channel);
                        long r12 = BufferedChannelKt.SEGMENT_SIZE;
                        long j3 = andIncrement2 / r12;
                        int i4 = (int) (andIncrement2 % r12);
                        ChannelSegment segment4;
                        if (segment3.id != j3) {
                            segment4 = channel.l(j3, segment3);
                            if (segment4 == null) {
                                continue;
                            }
                        } else {
                            segment4 = segment3;
                        }
                        Object res2 = channel.I(segment4, i4, andIncrement2, this);
                        if (res2 == tn.m) {
                            invokeOnCancellation(segment4, i4);
                            break registration;
                        }
                        if (res2 == tn.o) {
                            if (andIncrement2 < channel.getSendersCounter$kotlinx_coroutines_core()) {
                                segment4.cleanPrev();
                            }
                            segment3 = segment4;
                            continue;
                        }
                        if (res2 == tn.n) {
                            throw new IllegalStateException("unexpected");
                        }
                        segment4.cleanPrev();
                        this.state = res2;
                        this.continuation = null;
                        break;
                    }
                } else {
                    segment2.cleanPrev();
                    this.state = res1;
                    this.continuation = null;
                }
                cont.resume(Boolean.TRUE, (Function3) null);
            } catch (Throwable th) {
                cont.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
                throw th;
            }
            return cont.getResult();
        }
    }

    public final Object c() {
        Object obj = this.state;
        if (obj == tn.p) {
            throw new IllegalStateException("`hasNext()` has not been invoked");
        }
        this.state = tn.p;
        if (obj != BufferedChannelKt.getCHANNEL_CLOSED()) {
            return obj;
        }
        Throwable p = this.channel.p();
        throw sneakyThrow(p);
    }

    // Rethrows a Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
