/*
 * The factoryProducer of a fragment's lazily created view model, one kind per fragment (5
 * AuthFragment, 13 CenterDetailFragment, 14 CheckCouponCodeFragment); every kind does the same:
 * the lazily resolved store owner's default factory when it offers one, else the fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FactoryLambda implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy ownerProducer;

    public FactoryLambda(Fragment fragment, int kind, Lazy ownerProducer) {
        this.fragment = fragment;
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The owner is resolved here, when the view model is first needed, not at construction.
        Object owner = ownerProducer.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
