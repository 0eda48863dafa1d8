/*
 * The owner producers of the fragments' lazily created view models (`by viewModels()`): kinds 10
 * (AuthFragment), 21 (CenterDetailFragment) and 23 (CheckCouponCodeFragment) return the captured
 * fragment; kinds 11, 22 and 24 return the ViewModelStoreOwner that the captured producer gives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ProducerLambda implements Function0 {
    public final int kind;
    /** The fragment for kinds 10, 21 and 23, the owner producer for 11, 22 and 24. */
    public final Object target;

    public ProducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11: case 22: case 24:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            default:
                return (Fragment) target;
        }
    }
}
