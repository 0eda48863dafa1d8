/*
 * Builds a Flow from a transform, an int and an overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ComponentFactory extends Flow {
    Flow create(ChainedTransform chainedTransform, int i, BufferOverflow overflowPolicy);
}
