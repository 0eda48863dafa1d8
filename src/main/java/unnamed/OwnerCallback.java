/*
 * LiveData observer that hands each value to its owner's result handler (the Observer a Kotlin
 * lambda is turned into). Kind 2: CheckCouponCodeFragment's password registration result goes to
 * its RegisterResultHandler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class OwnerCallback implements Observer {
    public final Function1 handler;
    public final int kind;

    public OwnerCallback(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The handler does all the work; its result is not needed.
        handler.invoke(value);
    }
}
