/*
 * Reacts to spinner selections and rebinds the dependent sub-category spinner only when the
 * selected value differs from the last one seen.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Rebinds the dependent spinner whenever the selected spinner value actually changes.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final CouponFragment owner;
    public final FilterViews binding;
    public final InputFieldState adapterHolder;
    /**
     * Seeded from the view model's selectedProvince, so the selection callback Android fires when
     * the spinner is first laid out does not trigger a rebind if it reports the stored value.
     */
    public String selected;

    public SpinnerSelectionListener(CouponFragment owner, FilterViews binding, InputFieldState adapterHolder) {
        this.owner = owner;
        this.binding = binding;
        this.adapterHolder = adapterHolder;
        this.selected = owner.getViewModel2().selectedProvince;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        String newKey = CouponFragment.getSelectedTag((AppCompatSpinner) binding.spinner);
        // newKey must be non-null for equals. If selected starts as null, the first callback
        // always counts as a change.
        if (!newKey.equals(selected)) {
            selected = newKey;
            // The empty string passed as the sub-category means the dependent spinner is rebuilt
            // without a preselected entry.
            CouponFragment.bindSubCategorySpinner(adapterHolder, binding, owner, newKey, "");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
