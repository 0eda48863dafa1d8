/*
 * Adapts a service call for a suspending caller: adapt wraps the call through callAdapter, takes
 * the continuation from the last argument, and awaits it with KotlinExtensions, using awaitNullable
 * when suspendFlag is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.KotlinExtensions;

public final class SuspendCallAdapter extends HttpMethodHandler {
    public final CallAdapter callAdapter;
    public final boolean suspendFlag;

    public SuspendCallAdapter(RequestTemplate retrofit, okhttp3.Call.Factory callFactory, Converter responseConverter, CallAdapter callAdapter, boolean suspendFlag) {
        super(retrofit, callFactory, responseConverter);
        this.callAdapter = callAdapter;
        this.suspendFlag = suspendFlag;
    }

    @Override
    public final Object adapt(retrofit2.Call call, Object[] args) {
        retrofit2.Call flowBuilder = (retrofit2.Call) callAdapter.adapt(call);
        // The caller must supply the continuation as the final argument.
        Continuation continuation = (Continuation) args[args.length - 1];

        try {
            return suspendFlag
                    ? KotlinExtensions.awaitNullable(flowBuilder, continuation)
                    : KotlinExtensions.await(flowBuilder, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError t) {
            throw t;
        } catch (Throwable t) {
            // Any other failure is delivered through the continuation, and suspendAndThrow returns
            // COROUTINE_SUSPENDED to tell the caller the result will come that way.
            return KotlinExtensions.suspendAndThrow(t, continuation);
        }
    }
}
