/*
 * Resolves a lazily provided ViewModelStoreOwner only when invoked and returns one of two things
 * chosen by variant. Variants 0 and 2 return the owner's view model store. Any other variant
 * returns the owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    public final int variant;
    public final Lazy<ViewModelStoreOwner> $ownerProducer;

    public OwnerStoreSupplier(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.$ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // The owner is resolved here, on each invoke, never at construction.
        Lazy<ViewModelStoreOwner> lazy = this.$ownerProducer;
        switch (this.variant) {
            case 0:
            case 2:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
