/*
 * Holds the shared default three-argument function, checked once for arity 3 at class load.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class DispatcherHolder {
    public static final Function3 DEFAULT_DISPATCHER;

    static {
        // The library's FlowCollector::emit reference object is not public, so the same call is
        // written as a lambda.
        Function3 instance = (collector, value, continuation) -> ((FlowCollector) collector).emit(value, (Continuation) continuation);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(instance, 3);
        DEFAULT_DISPATCHER = instance;
    }
}
