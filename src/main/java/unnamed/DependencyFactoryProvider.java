/*
 * Builds a new AssembledComponent on every get call. It takes the module currently in the holder
 * and one fresh value from each of the three providers.
 */
package unnamed;

public final class DependencyFactoryProvider implements InstanceProvider {

    public final ValueHolder moduleHolder;
    public final InstanceProvider pairProvider;
    public final InstanceProvider transformProvider;
    public final InstanceProvider dependencyProvider;

    public DependencyFactoryProvider(ValueHolder moduleHolder, InstanceProvider pairProvider, InstanceProvider transformProvider, InstanceProvider dependencyProvider) {
        this.moduleHolder = moduleHolder;
        this.pairProvider = pairProvider;
        this.transformProvider = transformProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The holder is read at call time, so a changed value is picked up by the next get. Each
        // provider is queried exactly once per call, and a wrong type fails with
        // ClassCastException.
        ComponentModule module = (ComponentModule) this.moduleHolder.value;
        RatioFallbackPair ratioPair = (RatioFallbackPair) this.pairProvider.get();
        ChainedTransform transform = (ChainedTransform) this.transformProvider.get();
        ComponentDependency dependency = (ComponentDependency) this.dependencyProvider.get();
        return new AssembledComponent(module, ratioPair, transform, dependency);
    }
}
