/*
 * Looks up an entry point on a component: a ComponentHolder (the activity) answers with the
 * component instance it holds, any other object is taken as the component itself; the result is
 * cast to the entry point's type.
 */
package unnamed;

public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Object component, Class entryPoint) {
        Object instance = component instanceof ComponentHolder ? ((ComponentHolder) component).getStateHolder() : component;
        return entryPoint.cast(instance);
    }
}
