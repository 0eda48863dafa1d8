/*
 * Adapts a service call for a suspending caller: adapt wraps the call through callAdapter, takes
 * the continuation from the last argument, and awaits it, using awaitNullable when suspendFlag is
 * set.
 */
package unnamed;

public final class SuspendCallAdapter extends HttpMethodHandler {
    public final CallConverter callAdapter;
    public final boolean suspendFlag;

    public SuspendCallAdapter(RequestTemplate retrofit, CallMaker callFactory, BodyConverter responseConverter, CallConverter callAdapter, boolean suspendFlag) {
        super(retrofit, callFactory, responseConverter);
        this.callAdapter = callAdapter;
        this.suspendFlag = suspendFlag;
    }

    @Override
    public final Object adapt(PendingCall call, Object[] args) {
        ServiceCall flowBuilder = (ServiceCall) callAdapter.adapt(call);
        // The caller must supply the continuation as the final argument.
        Resumable continuation = (Resumable) args[args.length - 1];

        try {
            return suspendFlag
                    ? FlowBuilder.awaitNullable(flowBuilder, continuation)
                    : FlowBuilder.await(flowBuilder, continuation);
        } catch (VirtualMachineError | ThreadDeath | LinkageError t) {
            throw t;
        } catch (Throwable t) {
            // Any other failure is delivered through the continuation, and COROUTINE_SUSPENDED
            // tells the caller the result will come that way.
            FlowBuilder.resumeWithError(t, continuation);
            return SuspendMarker.COROUTINE_SUSPENDED;
        }
    }
}
