/*
 * Fills the list of the multi-select search dialog (ClickActionHandler kind 5) for the text typed
 * so far: the (key, label) pairs whose label contains the text (all of them for blank text) become
 * the current rows, stored in filtered so the item click listener finds the row's key, and each
 * row is checked when its key is in the working selection.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class SearchListBinder {
    private SearchListBinder() {
    }

    public static void refresh(EditText input, InputFieldState filtered, List items, ListView listView, Context context, Set selection) {
        String query = StringsKt.trim((CharSequence) input.getText().toString()).toString();
        ArrayList rows = new ArrayList();
        ArrayList<String> labels = new ArrayList<>();
        for (Object item : items) {
            Pair pair = (Pair) item;
            String label = String.valueOf(pair.getSecond());
            if (query.isEmpty() || StringsKt.contains(label, query, true)) {
                rows.add(pair);
                labels.add(label);
            }
        }
        filtered.value = rows;
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < rows.size(); i++) {
            listView.setItemChecked(i, selection.contains(((Pair) rows.get(i)).getFirst()));
        }
    }
}
