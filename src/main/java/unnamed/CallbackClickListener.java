/*
 * Click listener of three home-menu rows that BaseFragment.bindViews hands to the callback its
 * caller passed: the purchases row sends 0, the subscription row 1 and the support row 2; the
 * caller decides what each number opens.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    public CallbackClickListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The kind itself is the menu item number the callback switches on.
        this.callback.invoke(Integer.valueOf(this.kind));
    }
}
