/*
 * The store and extras producers of AuthFragment's lazily created view model, both reading the
 * same lazily resolved owner: kind 10 returns the owner's ViewModelStore, kind 11 its default
 * creation extras (CreationExtras.Empty when it offers none).
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyStoreLambda implements Function0 {
    public final Lazy owner;
    public final int kind;

    public LazyStoreLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner is resolved on each call, never at construction.
        Object value = owner.getValue();
        if (kind == 10) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
