/*
 * Entry point through which MainActivity reaches the view-model factory component (see
 * EntryPointAccessor); ActivityComponent provides it.
 */
package unnamed;

public interface FactoryEntryPoint {
}
