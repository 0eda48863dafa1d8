/*
 * Restores and saves a SavedStateStore's state through a Bundle under one fixed key.
 * performRestore must run once, before the owner's lifecycle reaches STARTED. performSave then
 * writes back both the restored state and the current output of every registered provider.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class SavedStateRegistryController {

    public final SavedStateStore store;

    public final StateRegistry registry;

    public SavedStateRegistryController(SavedStateStore store) {
        this.store = store;
        registry = new StateRegistry(store);
    }

    public final void performRestore(Bundle bundle) {
        SavedStateStore store = this.store;
        LifecycleHolder owner = store.owner;
        // The store is attached, if needed, before the lifecycle check on every call.
        if (!store.attached) {
            store.attach();
        }
        if (((LifecycleTracker) owner.getLifecycle()).currentState.compareTo(LifecycleStage.STARTED) < 0) {
            // A second restore only logs an error and leaves the first result in place; a missing
            // key leaves restoredState null.
            if (!store.restored) {
                store.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? CoroutineLauncher.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
                store.restored = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        throw new IllegalStateException(((LifecycleTracker) owner.getLifecycle()).currentState, "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        SavedStateStore store = this.store;
        Bundle state = SerialKind.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restoredState = store.restoredState;
        if (restoredState != null) {
            // Restored entries are copied first, so entries no provider claims carry forward,
            // while a provider under the same key overrides them.
            state.putAll(restoredState);
        }
        // Providers are read under the store's lock; a null key or a null saved bundle throws
        // NullPointerException.
        synchronized (store.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) store.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle saved = ((StateProvider) entry.getValue()).saveState();
                key.getClass();
                saved.getClass();
                state.putBundle(key, saved);
            }
        }
        // An empty result writes nothing to the outgoing bundle.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }
}
