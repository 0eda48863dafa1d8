/*
 * Restores and saves a SavedStateRegistryImpl's state through a Bundle under one fixed key.
 * performRestore must run once, before the owner's lifecycle reaches STARTED. performSave then
 * writes back both the restored state and the current output of every registered provider.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class SavedStateRegistryController {

    public final SavedStateRegistryImpl store;

    public final SavedStateRegistry registry;

    public SavedStateRegistryController(SavedStateRegistryImpl store) {
        this.store = store;
        registry = new SavedStateRegistry(store);
    }

    public final void performRestore(Bundle bundle) {
        // The store's owner, attached and restored flags and restored state are private in the
        // library, so the store's own performRestore does the steps: it attaches the store first
        // if needed, then fails when the owner's lifecycle is already STARTED. A second restore
        // throws "SavedStateRegistry was already restored." and leaves the first result in place;
        // a missing "androidx.lifecycle.BundlableSavedStateRegistry.key" leaves the restored
        // state null.
        this.store.performRestore$savedstate(bundle);
    }

    public final void performSave(Bundle bundle) {
        // The store's lock and providers are private in the library, so the store's own
        // performSave does the steps: restored entries are copied first, so entries no provider
        // claims carry forward, while a provider under the same key overrides them. Providers are
        // read under the store's lock, and an empty result writes nothing to the outgoing bundle.
        this.store.performSave$savedstate(bundle);
    }
}
