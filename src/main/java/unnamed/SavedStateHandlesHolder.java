/*
 * Keeps the saved state of SavedStateHandles in a SavedStateRegistry. performRestore takes this
 * component's bundle from the registry once and merges it into restoredBundle. saveState writes
 * that bundle back together with each live entry's current state from the lazily built map in
 * handlesProvider$delegate. The restored flag makes performRestore a one-time step until the next
 * saveState resets it.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateHandlesHolder implements SavedStateRegistry.SavedStateProvider {
    public boolean restored;
    public Bundle restoredBundle;
    public final SavedStateRegistry registry;
    public final Lazy handlesProvider$delegate;

    public SavedStateHandlesHolder(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.registry = savedStateRegistry;
        SourceHolder sourceHolder = new SourceHolder(6, viewModelStoreOwner);
        this.handlesProvider$delegate = LazyKt.lazy(sourceHolder);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredBundle;
        if (bundle2 != null) {
            // Restored entries are copied first so handles not yet recreated keep their state, and
            // live entries then replace them by key.
            bundle.putAll(bundle2);
        }
        OrderedMapAdapter orderedMapAdapter = (OrderedMapAdapter) this.handlesProvider$delegate.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) orderedMapAdapter.entries.entrySet()) {
            String str = (String) entry.getKey();
            Bundle saveState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Empty bundles are skipped, so a restored bundle under the same key is kept instead
            // of being overwritten.
            if (!Intrinsics.areEqual(saveState, Bundle.EMPTY)) {
                bundle.putBundle(str, saveState);
            }
        }
        // Resetting the flag lets a later performRestore consume from the registry again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            // The registry hands this bundle over only once and returns null afterwards, which is
            // why null is allowed below.
            Bundle consumeRestoredStateForKey = this.registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = new Bundle();
            Bundle bundle2 = this.restoredBundle;
            if (bundle2 != null) {
                bundle.putAll(bundle2);
            }
            if (consumeRestoredStateForKey != null) {
                bundle.putAll(consumeRestoredStateForKey);
            }
            this.restoredBundle = bundle;
            this.restored = true;
            // Forces the lazily created handles holder to be initialized
            OrderedMapAdapter orderedMapAdapter = (OrderedMapAdapter) this.handlesProvider$delegate.getValue();
        }
    }
}
