/*
 * CoinStepsFragment's activity-field spinner (set by StepEventHandler once the fields load):
 * position 0 is the "choose" hint, position p the field at p - 1. Choosing another field clears
 * the chosen group, rebuilds the group spinner for that field and reloads the coin coupons.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final List fields;
    public final CoinStepsFragment fragment;
    public final ActivityFieldsResponse response;

    public ItemSelectedListener(List fields, CoinStepsFragment fragment, ActivityFieldsResponse response) {
        this.fields = fields;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int field = position > 0 && position <= fields.size()
                ? ((ActivityFieldsResponse.ActivityField) fields.get(position - 1)).getId()
                : 0;
        // The spinner also reports the selection set in code, which must not reload.
        if (field == fragment.selectedField || fragment.binding == null) {
            return;
        }
        fragment.selectedField = field;
        fragment.selectedGroup = "";
        CoinStepsFragment.bindCouponSpinner(response, fragment);
        fragment.loadCoinCoupons();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
