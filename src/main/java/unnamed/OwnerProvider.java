/*
 * The owner producers of the fragments' lazily created view models (`by viewModels()`): kinds 4,
 * 8, 12, 14, 20, 22 and 29 capture the fragment and return it; kinds 6 (CouponDetailSubFragment,
 * a page of CouponDetailFragment) and 24 (CouponInfoFragment, a step of AddCouponBusinessFragment)
 * return the parent fragment, whose view model the page shares; kinds 0, 5, 7, 9, 13, 15, 21, 23
 * and 25 capture the producer before them and return the ViewModelStoreOwner it gives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider implements Function0 {
    public final int kind;
    /** The fragment for the owner kinds, the owner producer for the others. */
    public final Object target;

    public OwnerProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: case 5: case 7: case 9: case 13: case 15: case 21: case 23: case 25:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            case 6: case 24:
                // Throws when the page is not attached to a parent fragment.
                return ((Fragment) target).requireParentFragment();
            default:
                return (Fragment) target;
        }
    }
}
