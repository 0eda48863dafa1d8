package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class Dispatcher {
    public int maxRequestsPerHost;
    public final ArrayDeque readyAsyncCalls;
    public final ArrayDeque runningAsyncCalls;
    public final ArrayDeque runningSyncCalls;
    public ThreadPoolExecutor executorService;

    public Dispatcher() {
        this.maxRequestsPerHost = 5;
        this.readyAsyncCalls = new ArrayDeque();
        this.runningAsyncCalls = new ArrayDeque();
        this.runningSyncCalls = new ArrayDeque();
    }

    public static void promoteAndExecute(
            Dispatcher thisObject, QueuedCall async, QueuedCall finished, int flags) {
        if ((flags & 1) != 0) {
            async = null;
        }
        if ((flags & 4) != 0) {
            finished = null;
        }
        thisObject.getClass();
        TimeZone utc = HttpUtils.UTC;
        boolean idle = thisObject.getExecutorService().isShutdown();
        TaskDispatcher tasks;
        synchronized (thisObject) {
            if (finished != null) {
                finished.callsPerHost.decrementAndGet();
                if (!thisObject.runningAsyncCalls.remove(finished)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (async != null) {
                thisObject.readyAsyncCalls.add(async);
                QueuedCall sameHost = thisObject.findCallForHost(
                        ((UrlInfo) async.call.request.url).host);
                if (sameHost != null) {
                    // calls to the same host share one counter
                    async.callsPerHost = sameHost.callsPerHost;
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
                    QueuedCall nextAsync = (QueuedCall)v.next();
                    if (thisObject.runningAsyncCalls.size() >= 64) {
                        break;
                    }
                    if (nextAsync.callsPerHost.get() < thisObject.maxRequestsPerHost) {
                        v.remove();
                        nextAsync.callsPerHost.incrementAndGet();
                        async2Exe.add(nextAsync);
                        thisObject.runningAsyncCalls.add(nextAsync);
                    }
                }
                tasks = new TaskDispatcher(18, async2Exe);
            } else {
                List pending = CollectionsKt.toList(
                        thisObject.readyAsyncCalls);
                thisObject.readyAsyncCalls.clear();
                tasks = new TaskDispatcher(18, pending);
            }
        }
        int size = ((List) tasks.payload).size();
        for (int i = 0; i < size; i++) {
            QueuedCall thisCall = (QueuedCall) ((List) tasks.payload).get(i);
            if (thisCall != async) {
                HttpCall request = thisCall.call;
            }
            if (idle) {
                thisCall.getClass();
                InterruptedIOException
                        shutdownError = new InterruptedIOException("executor rejected");
                shutdownError.initCause(null);
                HttpCall failedCall = thisCall.call;
                failedCall.fail(shutdownError);
                thisCall.callback.onFailure(failedCall, shutdownError);
            } else {
                Executor executor = thisObject.getExecutorService();
                thisCall.getClass();
                HttpCall request = thisCall.call;
                try {
                    try {
                        executor.execute(thisCall);
                        continue;
                    } catch (RejectedExecutionException rejection) {
                        InterruptedIOException
                                rejectedError = new InterruptedIOException("executor rejected");
                        rejectedError.initCause(rejection);
                        HttpCall failedCall = thisCall.call;
                        failedCall.fail(rejectedError);
                        thisCall.callback.onFailure(failedCall, rejectedError);
                    }
                } catch (Throwable e) {
                    promoteAndExecute(request.client.dispatcher, null, thisCall, 3);
                    throw e;
                }
                promoteAndExecute(request.client.dispatcher, null, thisCall, 3);
            }
        }
    }

    public final synchronized ExecutorService getExecutorService() {
        ThreadPoolExecutor executor = this.executorService;
        if (executor == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            String name = HttpUtils.CLIENT_NAME + " Dispatcher";
            NamedThreadFactory factory = new NamedThreadFactory(name, false);
            executor = this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                    unit, queue, factory);
        }
        return executor;
    }

    public final QueuedCall findCallForHost(String host) {
        Iterator v = this.runningAsyncCalls.iterator();
        v.getClass();
        while (v.hasNext()) {
            QueuedCall call = (QueuedCall)v.next();
            if (KotlinHelpers.areEqual(((UrlInfo)call.call.request.url).host, host)) {
                return call;
            }
        }
        v = this.readyAsyncCalls.iterator();
        v.getClass();
        while (v.hasNext()) {
            QueuedCall call = (QueuedCall)v.next();
            if (KotlinHelpers.areEqual(((UrlInfo)call.call.request.url).host, host)) {
                return call;
            }
        }
        return null;
    }
}
