/*
 * Handles picks on the activity-field spinner: stores the chosen field's id in the shared
 * DateHolder and rebinds the category spinners with empty category keys. Picking the id already
 * stored, or a position outside the list, changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class SpinnerSelectionListener5 implements AdapterView.OnItemSelectedListener {

    public final List items; public final Ref.IntRef state;
    public final InputFieldState holder; public final ActivityFieldsResponse adapter;
    public final FilterViews views; public final CouponFragment host;

    public SpinnerSelectionListener5(List list, Ref.IntRef dateHolder, InputFieldState inputFieldState, ActivityFieldsResponse activityFieldsResponse, FilterViews filterViews, CouponFragment couponFragment) {
        this.items = list; this.state = dateHolder; this.holder = inputFieldState; this.adapter = activityFieldsResponse; this.views = filterViews; this.host = couponFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // getOrNull returns null for a position outside the list, which ends the call instead of
        // throwing.
        ActivityFieldsResponse.ActivityField activityField = (ActivityFieldsResponse.ActivityField) CollectionsKt.getOrNull(this.items, i);
        if (activityField == null || activityField.getId() == this.state.element) {
            return;
        }
        this.state.element = activityField.getId();
        // Empty keys clear the category and subcategory choices for the newly chosen field.
        CouponFragment.bindCategorySpinners(this.holder, this.adapter, this.state, this.views, this.host, "", "");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
