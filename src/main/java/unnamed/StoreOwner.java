/*
 * Extends LifecycleOwner with one accessor that returns its SavedStateRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface StoreOwner extends LifecycleOwner {
    SavedStateRegistry getStore();
}
