/*
 * The store and extras producers of the fragments' lazily created view models, each pair reading
 * one lazily resolved owner: even kinds (0, 4, 8, 12, 16, 18, 20, 26, 28) return the owner's
 * ViewModelStore, odd kinds (1, 5, 9, 13, 17, 19, 21, 27, 29) its default creation extras
 * (CreationExtras.Empty when it offers none). Built with the fragment first, kind 10 instead reads
 * CenterDetailFragment's center id argument ("" when absent).
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ArgumentLambda implements Function0 {
    public final Lazy owner;
    public final int kind;
    /** Set only by the argument-reading constructor. */
    public final Fragment fragment;

    public ArgumentLambda(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.fragment = null;
    }

    public ArgumentLambda(int kind, Fragment fragment) {
        this.owner = null;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (fragment != null) {
            // The key is CenterDetailFragment.centerIdKey.
            return fragment.requireArguments().getString("center_id", "");
        }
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
