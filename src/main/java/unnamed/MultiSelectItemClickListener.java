/*
 * Item click listener of the multi-select search dialog that ClickActionHandler (kind 5) builds: a
 * tap on a row adds the row's key to the working selection when the row became checked and removes
 * it when it became unchecked. The rows are the currently filtered (key, label) pairs, so a
 * position is looked up in that list, not in the full one. The selection reaches the callback only
 * through the dialog's OK button (SelectionConfirmListener).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class MultiSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final InputFieldState filteredItems;
    public final Set selection;
    public final InputFieldState dialogState;
    public final Function1 callback;

    public MultiSelectItemClickListener(InputFieldState filteredItems, Set selection, InputFieldState dialogState, Function1 callback) {
        this.filteredItems = filteredItems;
        this.selection = selection;
        this.dialogState = dialogState;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List rows = (List) this.filteredItems.value;
        if (rows == null || position < 0 || position >= rows.size()) {
            return;
        }
        Object key = ((Pair) rows.get(position)).getFirst();
        // CHOICE_MODE_MULTIPLE has already flipped the row's checked state before this call.
        if (((ListView) parent).isItemChecked(position)) {
            this.selection.add(key);
        } else {
            this.selection.remove(key);
        }
    }
}
