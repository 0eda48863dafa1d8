/*
 * A click listener that runs a captured action; kind 2 is the walk tab's "more coin coupons"
 * button, whose action comes with each coupon list.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ClickForwarder(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
