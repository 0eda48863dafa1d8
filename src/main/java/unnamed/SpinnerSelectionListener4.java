/*
 * Reacts to spinner selections, choosing by kind which fragment or callback to update. Most cases
 * turn the selected position or item id into a filter value, compare it with the current one and
 * reload only when it changed, so choosing the same option again has no effect. Cases 0 and the
 * default read their option values from a List kept in the spinner's tag.
 */
package unnamed;

import android.widget.ListView;
import androidx.appcompat.widget.ListPopupWindow;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SpinnerSelectionListener4 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public SpinnerSelectionListener4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void onNothingSelectedInCouponList(AdapterView adapterView) {
    }

    private final void onNothingSelectedInPopup(AdapterView adapterView) {
    }

    private final void onNothingSelectedInCallback(AdapterView adapterView) {
    }

    private final void onNothingSelectedInCouponDetail(AdapterView adapterView) {
    }

    private final void onNothingSelectedInCoinSteps(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // Starts as null and is filled only by the tag lookups in case 0 and the default case.
        String selected = null;
        switch (kind) {
            case 0: {
                CouponFragment fragment = (CouponFragment) target;
                CouponFragmentBinding binding = fragment.binding;
                // The spinner keeps its option values in its tag
                Object tag = ((Spinner) ((SearchContentBinding) binding.filterBar).categorySpinner).getTag();
                List list;
                if (tag instanceof List) {
                    list = (List) tag;
                } else {
                    list = null;
                }
                if (list != null) {
                    // Position i picks the value at the same index of the tag list. With no list,
                    // or with a missing entry, the value falls back to "" below.
                    selected = (String) CollectionsKt.getOrNull(list, i);
                }
                if (selected == null) {
                    selected = "";
                }
                // On a new category, the subcategory is cleared and the page goes back to 1 before
                // loadPage(true).
                if (!selected.equals(fragment.getViewModel2().categoryId)) {
                    fragment.getViewModel2().categoryId = selected;
                    fragment.getViewModel2().subCategoryId = "";
                    fragment.page = 1;
                    fragment.loadCoupons(true);
                }
                return;
            }
            case 1:
                // -1 is AdapterView.INVALID_POSITION, and for it the list selection stays as it
                // is.
                if (i != -1) {
                    ListView dropDownList = ((ListPopupWindow) target).getListView();
                    if (dropDownList != null) {
                        dropDownList.invalidate();
                    }
                }
                return;
            case 2:
                ((Function1) target).invoke(i);
                return;
            case 3: {
                SearchFragment fragment = (SearchFragment) target;
                // Compares the row id j, not the position. The offset is reset to 0, and the
                // subcategory is cleared only when the new category id is nonzero.
                if (j != fragment.getFilterState().expertiseId) {
                    fragment.getFilterState().expertiseId = j;
                    fragment.pageNumber = 1;
                    if (j != 0L) {
                        fragment.getFilterState().subExpertiseId = 0L;
                    }
                    fragment.loadResults(false);
                }
                return;
            }
            default: {
                CoinStepsFragment fragment = (CoinStepsFragment) target;
                CoinStepsBinding binding = fragment.binding;
                Object tag = binding.typeSpinner.getTag();
                List list;
                if (tag instanceof List) {
                    list = (List) tag;
                } else {
                    list = null;
                }
                if (list != null) {
                    selected = (String) CollectionsKt.getOrNull(list, i);
                }
                String type = "";
                if (selected != null) {
                    type = selected;
                }
                // Refreshes only when the type differs, and a missing tag or index gives the type
                // "".
                if (!type.equals(fragment.selectedGroup)) {
                    fragment.selectedGroup = type;
                    fragment.loadCoinCoupons();
                }
                return;
            }
        }
    }

    /**
     * Clearing the selection changes no filter.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
