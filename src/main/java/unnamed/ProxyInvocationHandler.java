/*
 * Dynamic-proxy handler that sends interface calls to MethodInvoker objects, cached per Method in
 * the target's concurrent map k. Methods declared by Object run on the handler itself, and default
 * interface methods go to the default-method handler. Every other method is resolved once and then
 * reused.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object[] emptyArgs;
    public final LazyViewModel target;

    public ProxyInvocationHandler(LazyViewModel lazyViewModel) {
        this.target = lazyViewModel;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // The proxy passes null for calls without arguments, so one shared empty array is used
        // instead.
        Object[] actualArgs = args == null ? this.emptyArgs : args;
        DefaultMethodHandler defaultMethodHandler = DefaultMethods.handler;
        if (defaultMethodHandler.isDefaultMethod(method)) {
            return defaultMethodHandler.invokeDefaultMethod(proxy, method, actualArgs);
        }
        LazyViewModel lazyViewModel = this.target;
        while (true) {
            Object cached = ((ConcurrentHashMap) lazyViewModel.k).get(method);
            MethodInvoker invoker;
            resolved: {
                if (cached instanceof MethodInvoker) {
                    invoker = (MethodInvoker) cached;
                } else {
                    if (cached == null) {
                        // A placeholder lock is stored first so only one thread builds the invoker for this method.
                        Object lock = new Object();
                        synchronized (lock) {
                            cached = ((ConcurrentHashMap) lazyViewModel.k).putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    invoker = MethodInvoker.create(lazyViewModel, method);
                                } catch (Throwable th) {
                                    ((ConcurrentHashMap) lazyViewModel.k).remove(method);
                                    throw th;
                                }
                                ((ConcurrentHashMap) lazyViewModel.k).put(method, invoker);
                                break resolved;
                            }
                        }
                    }
                    // Another thread's entry was found. Waiting on its monitor blocks until that
                    // thread finishes building. If the entry is gone because the build failed, the
                    // loop starts over and tries again.
                    synchronized (cached) {
                        Object current = ((ConcurrentHashMap) lazyViewModel.k).get(method);
                        if (current == null) {
                            continue;
                        }
                        invoker = (MethodInvoker) current;
                    }
                }
            }
            // Every call wraps the invoker's target, chain and extra together with the proxy and
            // the arguments.
            return invoker.invoke(new InvocationArgs(invoker.target, proxy, actualArgs, invoker.chain, invoker.extra), actualArgs);
        }
    }
}
