/*
 * The owner producers of BoughtCouponFragment's lazily created view model (`by viewModels()`):
 * kind 13 returns the fragment itself, kind 14 the ViewModelStoreOwner that the captured kind-13
 * producer returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class LambdaFunction10 implements Function0 {
    public final int kind;
    /** The fragment for kind 13, the owner producer for kind 14. */
    public final Object target;

    public LambdaFunction10(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return (ViewModelStoreOwner) ((Function0) target).invoke();
        }
        return (BoughtCouponFragment) target;
    }
}
