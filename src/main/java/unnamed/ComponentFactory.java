/*
 * Builds an AsyncSource from a transform, an int and an overflow policy.
 */
package unnamed;

public interface ComponentFactory extends AsyncSource {
    AsyncSource create(ChainedTransform chainedTransform, int i, OverflowPolicy overflowPolicy);
}
