/*
 * Spinner selection listener that hands the selected position to a callback (kind 2, the only
 * kind built); clearing the selection is ignored. The callback is a Function1 or one of the tree's
 * Function1Like callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

public final class ItemSelectedAdapter implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final kotlin.Function callback;

    public ItemSelectedAdapter(int kind, kotlin.Function callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (callback instanceof Function1Like) {
            ((Function1Like) callback).handle(Integer.valueOf(position));
        } else {
            ((Function1) callback).invoke(Integer.valueOf(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
