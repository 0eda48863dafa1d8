/*
 * Listener merged from two filter UIs' lambdas.
 * FilterFragment (the search filter dialog), as a click listener:
 *   0 delete-filters: returns the dialog's filters in the shared FilterState to their reset values
 *     (the sort option stays), tells the search screen (filterUpdates) and closes the dialog;
 *   1 apply: makes the picked field current (AppData.accept), copies the picks of the spinners and
 *     the night switch into FilterState, tells the search screen and closes the dialog;
 *   2 cancel: closes the dialog and keeps the state as it was;
 *   3 night label: toggles the night switch next to it.
 * AddCouponFragment's sort sheet, as the option callback (handle gets the option key):
 *   0 sort group: sets sortArg; 2 status group: sets statusFilter. Both then refilter the list
 *   and rebuild the sheet and tool icons, so the highlighted option follows the pick.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

public final class FilterClickListener implements View.OnClickListener, Function1Like, kotlin.jvm.functions.Function1 {
    public final Object fragment;
    public final int kind;

    public FilterClickListener(FilterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public FilterClickListener(AddCouponFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment dialog = (FilterFragment) this.fragment;
        // A click queued after onDestroyView finds no binding and is dropped.
        if (dialog.binding == null) {
            return;
        }
        FilterState state = dialog.filterState;
        switch (this.kind) {
            case 0:
                // The sort option (centerType) belongs to the search screen and is kept.
                state.expertiseId = 0L;
                state.subExpertiseId = 0L;
                state.insuranceId = 0L;
                state.subFieldId = 0L;
                state.serviceId = 0L;
                state.extraFilter = "";
                state.provinceId = 0L;
                state.cityId = 0L;
                state.availableOnly = false;
                notifyAndClose(dialog, state);
                return;
            case 1: {
                CouponInfoBinding b = dialog.binding;
                // The field is app-wide (AppData), not part of FilterState; accept tells the
                // field listeners only when it changed.
                AppData.accept(dialog.fieldId);
                state.expertiseId = FilterFragment.getSelectedId(b.expertiseSpinner);
                // The two lower spinners mean sub-expertise and insurance for persons, and
                // sub-field and service for any other field (as loadFieldOptions fills them).
                if (dialog.isPersonsField()) {
                    state.subExpertiseId = FilterFragment.getSelectedId(b.centerTypeSpinner);
                    state.insuranceId = FilterFragment.getSelectedId(b.insuranceSpinner);
                    state.subFieldId = 0L;
                    state.serviceId = 0L;
                } else {
                    state.subFieldId = FilterFragment.getSelectedId(b.centerTypeSpinner);
                    state.serviceId = FilterFragment.getSelectedId(b.insuranceSpinner);
                    state.subExpertiseId = 0L;
                    state.insuranceId = 0L;
                }
                // Gender is read by position: 1 and 2 are "0" and "1", the empty option is "".
                int gender = b.genderSpinner.getSelectedItemPosition();
                state.extraFilter = gender == 1 ? "0" : gender == 2 ? "1" : "";
                state.provinceId = FilterFragment.getSelectedId(b.provinceSpinner);
                state.cityId = FilterFragment.getSelectedId(b.citySpinner);
                state.availableOnly = b.nightSwitch.isChecked();
                notifyAndClose(dialog, state);
                return;
            }
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.binding.nightSwitch.toggle();
        }
    }

    private static void notifyAndClose(FilterFragment dialog, FilterState state) {
        ((MutableLiveData) state.filterUpdates.getValue()).setValue(state);
        dialog.dismiss();
    }

    // The sheet's option rows (ClickDispatcher) call it as a Function1.
    @Override
    public final Object invoke(Object key) {
        return handle(key);
    }

    @Override
    public final Object handle(Object key) {
        AddCouponFragment sheet = (AddCouponFragment) this.fragment;
        if (this.kind == 0) {
            sheet.sortArg = (String) key;
        } else {
            sheet.statusFilter = (String) key;
        }
        sheet.updateList();
        sheet.buildSortSheet();
        sheet.updateToolStyles();
        return Unit.INSTANCE;
    }
}
