/*
 * The store and extras producers of AddCouponFragment's (kinds 2, 3) and BoughtCouponFragment's
 * (kinds 14, 15) view models, reading one lazily resolved owner: even kinds return its
 * ViewModelStore, odd kinds its default creation extras (CreationExtras.Empty when it offers none).
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreFactory implements Function0 {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreFactory(Lazy owner, int kind) {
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
