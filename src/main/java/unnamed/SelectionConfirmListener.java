/*
 * The OK button of the multi-select chip dialog (ClickActionHandler, kind 1): hands the selection
 * made in the dialog to the section's callback, which stores it and redraws the chips. Cancel
 * leaves the callback untouched, so the dialog's changes are dropped.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SelectionConfirmListener implements DialogInterface.OnClickListener {
    public final Function1 callback;
    public final int kind;
    public final Set selection;

    public SelectionConfirmListener(Function1 callback, int kind, Set selection) {
        this.callback = callback;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(selection);
    }
}
