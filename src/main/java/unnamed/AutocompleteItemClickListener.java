/*
 * Handles a pick from the coupon autocomplete list. It maps the picked label back to its key and
 * adds that key to the picker's selection. It then clears the input and refreshes both the
 * dropdown and the list. The items map goes from key to label and is shared with the
 * DropDownUpdater posted afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutocompleteItemClickListener implements AdapterView.OnItemClickListener {
    public final LinkedHashMap items;
    public final AutoCompleteTextView input;
    public final WalletFragment picker;
    public final FlowLayout inputView;
    public final AutoCompleteTextView dropDown;
    public final Context context;

    public AutocompleteItemClickListener(FlowLayout inputView, WalletFragment picker, Context context, AutoCompleteTextView input, AutoCompleteTextView dropDown, LinkedHashMap items) {
        this.items = items;
        this.input = input;
        this.picker = picker;
        this.inputView = inputView;
        this.dropDown = dropDown;
        this.context = context;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object itemAtPosition = parent.getItemAtPosition(position);
        // A null item gives an empty label, which then only matches an entry whose label is empty.
        String text = itemAtPosition != null ? itemAtPosition.toString() : null;
        if (text == null) {
            text = "";
        }
        // Look up the key whose label was picked
        Map.Entry selected = null;
        // Labels are matched in insertion order, so with duplicate labels the first key wins; with
        // no match nothing is added, but the input is still cleared.
        for (Object candidate : items.entrySet()) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Map.Entry) candidate).getValue(), text)) {
                selected = (Map.Entry) candidate;
                break;
            }
        }
        if (selected != null) {
            String key = (String) selected.getKey();
            if (key != null) {
                picker.selectedCoupons.add(key);
            }
        }
        input.setText("");
        // Posting defers the dropdown update until after this click and the text reset have been
        // handled.
        input.post(new DropDownUpdater(inputView, picker, context, input, dropDown, items));
        picker.renderList();
    }
}
