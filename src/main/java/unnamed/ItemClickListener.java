/*
 * Item click listener of AddCouponFragment's coupon search box (kind 0): the box has already
 * taken the picked title as its text, so the list is filtered again by it, the keyboard is
 * closed and the box loses focus, as after the keyboard's search action.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AddCouponFragment fragment;
    public final int kind;
    public final FragmentAddCouponBinding binding;

    public ItemClickListener(AddCouponFragment fragment, int kind, FragmentAddCouponBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.updateList();
        this.fragment.hideKeyboard();
        this.binding.couponSearch.clearFocus();
    }
}
