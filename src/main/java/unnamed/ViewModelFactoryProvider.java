/*
 * The store and extras producers of the fragments' lazily created view models, each pair reading
 * one lazily resolved owner: even kinds (0, 4, 6, 8, 12, 14, 18, 20, 26, 28) return the owner's
 * ViewModelStore, odd kinds (1, 5, 7, 9, 13, 15, 19, 21, 27, 29) its default creation extras
 * (CreationExtras.Empty when it offers none).
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelFactoryProvider(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner is resolved on each call, never at construction.
        Object value = owner.getValue();
        if (kind % 2 == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
