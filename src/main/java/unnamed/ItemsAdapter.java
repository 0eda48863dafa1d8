/*
 * The rows of the settings list (CallbackAdapter2 kind 13): one line of text per item.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class ItemsAdapter extends ArrayAdapter {
    public ItemsAdapter(Context context, List items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
