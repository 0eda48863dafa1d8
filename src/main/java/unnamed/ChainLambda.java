/*
 * The owner producers of the fragments' lazily created view models (`by viewModels()`), one pair a
 * fragment: kinds 0, 4, 8, 15, 17, 25, 27 and 29 capture the fragment and return it, so the view
 * model lives in the fragment's own store; kinds 1, 5, 9, 16, 18, 19, 26 and 28 capture the
 * producer before them and return the ViewModelStoreOwner it gives (19 wraps a BranchedTask that
 * gives the parent fragment).
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ChainLambda implements Function0 {
    public final int kind;
    /** The fragment for the first kind of a pair, the owner producer for the second. */
    public final Object target;

    public ChainLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: case 5: case 9: case 16: case 18: case 19: case 26: case 28:
                return (ViewModelStoreOwner) ((Function0) target).invoke();
            default:
                return (Fragment) target;
        }
    }
}
