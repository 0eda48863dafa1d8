/*
 * The owner producers of AddCouponFragment's view model (`by viewModels()`): kind 2 returns the
 * fragment itself, kind 3 the ViewModelStoreOwner that the captured kind-2 producer gives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class OwnerProducer implements Function0 {
    public final int kind;
    /** The fragment for kind 2, the owner producer for kind 3. */
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
        return (Fragment) target;
    }
}
