/*
 * The owner producers of CouponPicturesFragment's view model: kind 1 returns the parent fragment
 * (AddCouponBusinessFragment, whose CouponApiProvider the pictures step shares), kind 2 the
 * ViewModelStoreOwner that the captured kind-1 producer gives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProducer implements Function0 {
    public final int kind;
    /** The fragment for kind 1, the owner producer for kind 2. */
    public final Object target;

    public FragmentOwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
        // Throws when the step is not attached to a parent fragment.
        return ((Fragment) target).requireParentFragment();
    }
}
