/*
 * Holds the shared default three-argument function, checked once for arity 3 at class load.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final TriFunction DEFAULT_DISPATCHER;

    static {
        DefaultTriFunction instance = DefaultTriFunction.INSTANCE;
        TypeChecks.checkArity(3, instance);
        DEFAULT_DISPATCHER = instance;
    }
}
