/*
 * The factory producers of the view models of PhoneNumberFragment (kind 1), CouponPicturesFragment
 * (2), RulesFragment (4) and CoinStepsFragment (6); every kind does the same: the lazily resolved
 * owner's default factory when it offers one, else the fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class OwnerFactory implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public OwnerFactory(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
