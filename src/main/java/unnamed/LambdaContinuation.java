/*
 * A coroutine step that ignores its input: invoke builds a fresh continuation through create,
 * runs its body with unit and returns unit. invokeSuspend only passes the incoming result to
 * ResultKt.throwOnFailure before returning unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class LambdaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object receiver, Object completion) {
        FlowCollector value = (FlowCollector) receiver;
        // create ignores the received value and always wraps the completion in a new instance of
        // arity 2.
        LambdaContinuation continuation = (LambdaContinuation) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation s) {
        return new LambdaContinuation(2, s);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public LambdaContinuation(int i, Continuation s) {
        super(i, s);
    }
}
