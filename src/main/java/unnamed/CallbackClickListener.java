/*
 * Click listener of three home-menu rows that BaseFragment.bindViews hands to the callback its
 * caller passed. Each row sends the key of the business profile tab with its number (the purchases
 * row 0 "coupons", the subscription row 1 "plans", the support row 2 "profile"), the value
 * EditBusinessProfileFragment's callback (LiveDataObserver kind 0) opens; the caller decides what
 * each key opens.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    // In the order of EditBusinessProfileFragment.tabIndexMap, so a row's number is its tab index.
    static final String[] TAB_KEYS = {"coupons", "plans", "profile"};

    public CallbackClickListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(TAB_KEYS[this.kind]);
    }
}
