/*
 * Schedules asynchronous HTTP calls. Waiting calls sit in one queue and running calls in another,
 * with a cap of 64 running in total and maxRequestsPerHost (5 by default) per host.
 * promoteAndExecute handles both enqueueing and finishing: under the dispatcher lock it records a
 * finished call, queues a new one and moves eligible ready calls to running. Outside the lock it
 * hands each moved call to the lazily created executor. Calls to one host share an atomic counter,
 * found through findCallForHost.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class Dispatcher {
    /**
     * Per-host cap, compared with each call's shared counter before the call is promoted.
     */
    public int maxRequestsPerHost;
    /**
     * Calls waiting for a free slot, scanned in insertion order.
     */
    public final ArrayDeque readyAsyncCalls;
    /**
     * Calls handed to the executor and not yet finished; promotion stops once this holds 64.
     */
    public final ArrayDeque runningAsyncCalls;
    /**
     * Synchronous calls; here only checked for emptiness.
     */
    public final ArrayDeque runningSyncCalls;
    /**
     * Created on first use; read it through the synchronized getExecutorService.
     */
    public ThreadPoolExecutor executorService;

    public Dispatcher() {
        this.maxRequestsPerHost = 5;
        this.readyAsyncCalls = new ArrayDeque();
        this.runningAsyncCalls = new ArrayDeque();
        this.runningSyncCalls = new ArrayDeque();
    }

    /**
     * The flags bits act like defaults: bit 1 discards async and bit 4 discards finished, so a
     * caller can pass just one of them.
     */
    public static void promoteAndExecute(
            Dispatcher thisObject, RealCall.AsyncCall async, RealCall.AsyncCall finished, int flags) {
        if ((flags & 1) != 0) {
            async = null;
        }
        if ((flags & 4) != 0) {
            finished = null;
        }
        thisObject.getClass();
        TimeZone utc = Util.UTC;
        // Read before taking the lock. A shut-down executor switches the branch below to hand
        // every ready call over, so each is rejected and finished.
        boolean idle = thisObject.getExecutorService().isShutdown();
        List tasks;
        synchronized (thisObject) {
            if (finished != null) {
                finished.getCallsPerHost().decrementAndGet();
                // A finished call must be in the running set; its counter is decremented and it is
                // removed before promotion, which frees its total and per-host slots for the scan
                // below.
                if (!thisObject.runningAsyncCalls.remove(finished)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (async != null) {
                thisObject.readyAsyncCalls.add(async);
                // Running calls are searched before ready ones; with no other call to the same
                // host, this returns async itself, because it was just queued.
                RealCall.AsyncCall sameHost = thisObject.findCallForHost(
                        async.getHost());
                if (sameHost != null) {
                    // calls to the same host share one counter
                    async.reuseCallsPerHostFrom(sameHost);
                }
            }
            if (finished != null && (idle || thisObject.runningAsyncCalls.isEmpty())) {
                thisObject.runningSyncCalls.isEmpty();
            }
            if (!idle) {
                ArrayList async2Exe = new ArrayList();
                Iterator v = thisObject.readyAsyncCalls.iterator();
                v.getClass();
                while (v.hasNext()) {
                    RealCall.AsyncCall nextAsync = (RealCall.AsyncCall)v.next();
                    // The global cap stops the whole scan, while a full host only skips that call,
                    // so later calls to other hosts can still start; e.g. with maxRequestsPerHost
                    // 5 and a host counter at 5, that call stays queued.
                    if (thisObject.runningAsyncCalls.size() >= 64) {
                        break;
                    }
                    if (nextAsync.getCallsPerHost().get() < thisObject.maxRequestsPerHost) {
                        // The counter rises as each call is promoted, so a later queued call to
                        // the same host in this scan sees the new count.
                        v.remove();
                        nextAsync.getCallsPerHost().incrementAndGet();
                        async2Exe.add(nextAsync);
                        thisObject.runningAsyncCalls.add(nextAsync);
                    }
                }
                tasks = async2Exe;
            } else {
                // With the executor shut down, every ready call is drained at once, ignoring both
                // limits.
                List pending = CollectionsKt.toList(
                        thisObject.readyAsyncCalls);
                thisObject.readyAsyncCalls.clear();
                // Counted and marked running like executed calls, so the rejection's finish
                // finds them in flight.
                for (Object call : pending) {
                    ((RealCall.AsyncCall) call).getCallsPerHost().incrementAndGet();
                }
                thisObject.runningAsyncCalls.addAll(pending);
                tasks = pending;
            }
        }
        // Runs outside the lock, so executeOn, and any rejection handling that finishes calls on
        // this dispatcher, never runs while the lock is held.
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            RealCall.AsyncCall thisCall = (RealCall.AsyncCall) tasks.get(i);
            if (thisCall != async) {
                RealCall request = thisCall.getCall();
            }
            // The library's executeOn runs the call on the executor; a rejection (also from a
            // shut-down executor) fails the call with InterruptedIOException("executor rejected"),
            // reports it to the call's callback and finishes the call on its client's dispatcher.
            thisCall.executeOn(thisObject.getExecutorService());
        }
    }

    /**
     * Builds a pool with no core threads, no practical maximum, a 60-second idle keep-alive and a
     * SynchronousQueue. Each task therefore goes straight to a thread, either an idle one or a new
     * one. The method is synchronized, so only one pool is ever created.
     */
    public final synchronized ExecutorService getExecutorService() {
        ThreadPoolExecutor executor = this.executorService;
        if (executor == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String name = Util.okHttpName + " Dispatcher";
            ThreadFactory factory = Util.threadFactory(name, false);
            executor = this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                    unit, queue, factory);
        }
        return executor;
    }

    /**
     * Returns the first call whose host equals the argument, searching running calls before ready
     * ones, or null if none matches; promoteAndExecute calls it while holding the dispatcher lock.
     */
    public final RealCall.AsyncCall findCallForHost(String host) {
        Iterator v = this.runningAsyncCalls.iterator();
        v.getClass();
        while (v.hasNext()) {
            RealCall.AsyncCall call = (RealCall.AsyncCall)v.next();
            if (Intrinsics.areEqual(call.getHost(), host)) {
                return call;
            }
        }
        v = this.readyAsyncCalls.iterator();
        v.getClass();
        while (v.hasNext()) {
            RealCall.AsyncCall call = (RealCall.AsyncCall)v.next();
            if (Intrinsics.areEqual(call.getHost(), host)) {
                return call;
            }
        }
        return null;
    }
}
