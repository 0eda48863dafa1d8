/*
 * Clicks on AddCouponFragment's views, with its binding:
 * 0 the period chip's close button: the sales period is dropped (range, dates, its text and the
 *   picker's state), the chip is hidden and the list reloads for all periods;
 * 1 a tap on the search box refreshes the title suggestions and opens their dropdown.
 */
package unnamed;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public final AddCouponFragment fragment;
    public final FragmentAddCouponBinding binding;
    public final int kind;

    public BindingClickListener(AddCouponFragment fragment, FragmentAddCouponBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            fragment.updateSuggestions();
            binding.couponSearch.showDropDown();
            return;
        }
        fragment.rangeArg = "";
        fragment.startDateArg = "";
        fragment.endDateArg = "";
        fragment.periodText = "";
        if (fragment.periodPicker != null) {
            fragment.periodPicker.setFilterState("", "", "", "", true);
        }
        binding.periodChip.setVisibility(View.GONE);
        fragment.updateToolStyles();
        // cacheKey follows rangeArg, so this loads (or shows the cached) all-period figures.
        fragment.loadData();
    }
}
