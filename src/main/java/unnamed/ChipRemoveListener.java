/*
 * The "×" of a picked chip. Kind 7, a coupon's chip in the buyers report: the coupon leaves the
 * picked set, the chip box and suggestions are rebuilt, and the list is drawn again for the new
 * set. Kind 2, a chip of a multi-select field (ViewHelpers): the key leaves the chosen set and the
 * field's callback gets the new set.
 */
package unnamed;

import android.view.View;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class ChipRemoveListener implements View.OnClickListener {
    public final WalletFragment fragment;
    public final String couponId;
    public final FlowLayout flowBox;
    public final int kind;
    /** Kind 2 only: the field's callback and its chosen keys. */
    public final Function1 callback;
    public final Set keys;

    public ChipRemoveListener(WalletFragment fragment, String couponId, FlowLayout flowBox, int kind) {
        this.fragment = fragment;
        this.couponId = couponId;
        this.flowBox = flowBox;
        this.kind = kind;
        this.callback = null;
        this.keys = null;
    }

    public ChipRemoveListener(Function1 callback, Set keys, String key, int kind) {
        this.fragment = null;
        this.couponId = key;
        this.flowBox = null;
        this.kind = kind;
        this.callback = callback;
        this.keys = keys;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            keys.remove(couponId);
            callback.invoke(keys);
            return;
        }
        fragment.selectedCoupons.remove(couponId);
        if (fragment.suggestions != null) {
            fragment.suggestions.refresh();
        }
        fragment.renderList();
    }
}
