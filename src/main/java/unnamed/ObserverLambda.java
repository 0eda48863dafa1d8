/*
 * A LiveData observer that hands each value to a callback. Kind 2: CheckCouponCodeFragment's panel
 * state, given to CouponStateCallback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverLambda implements Observer {
    public final Function1 callback;
    public final int kind;

    public ObserverLambda(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
