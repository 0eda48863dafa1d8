/*
 * Text watchers on search fields; each re-filters its list after every edit.
 * - (0, AddCouponFragment): the coupon search box; updateList recomputes the shown coupons from
 *   the filters and the search text.
 * - (EditText, InputFieldState, ArrayList, ListView, Context, Set): the search box of the
 *   multi-select list dialog; it refreshes the dialog's list through SearchListBinder.refresh with
 *   the same values the dialog used to fill it first, so the shared holder keeps the current list.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Set;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;
    public final InputFieldState filtered;
    public final ArrayList items;
    public final ListView listView;
    public final Context context;
    public final Set selection;

    public SearchTextWatcher(int kind, AddCouponFragment fragment) {
        this.kind = kind;
        this.owner = fragment;
        this.filtered = null;
        this.items = null;
        this.listView = null;
        this.context = null;
        this.selection = null;
    }

    public SearchTextWatcher(EditText input, InputFieldState filtered, ArrayList items, ListView listView,
            Context context, Set selection) {
        this.kind = 1;
        this.owner = input;
        this.filtered = filtered;
        this.items = items;
        this.listView = listView;
        this.context = context;
        this.selection = selection;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            ((AddCouponFragment) owner).updateList();
        } else {
            SearchListBinder.refresh((EditText) owner, filtered, items, listView, context, selection);
        }
    }
}
