/*
 * Returns the set from AppHelpers.loadEmojiConsistencySet, unchecked-cast to a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class StateSetUtils {

    public static Set<int[]> getDefaultStateSets() {
        return (Set<int[]>) AppHelpers.loadEmojiConsistencySet();
    }
}
