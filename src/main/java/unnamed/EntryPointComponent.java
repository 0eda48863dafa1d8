/*
 * What MainActivity's default view-model factory is built from: the saved-state owner of the view
 * models (keySource, the activity) and their listener registry.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

public final class EntryPointComponent {
    public final SavedStateRegistryOwner keySource;
    public final ListenerRegistry registry;

    public EntryPointComponent(SavedStateRegistryOwner keySource, ListenerRegistry registry) {
        this.keySource = keySource;
        this.registry = registry;
    }
}
