/*
 * A LiveData observer that hands each value to a callback (a Function1). Kind 1: the home menu's
 * unread-notification count, given to BaseFragment's BadgeUpdater. Kind 2: CouponDetailFragment's
 * browse requests, given to CallbackAdapter2 kind 8.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final Object callback;
    public final int kind;

    public ObserverAdapter(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ((Function1) callback).invoke(value);
    }
}
