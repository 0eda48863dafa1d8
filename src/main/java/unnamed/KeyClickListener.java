/*
 * Click listener of a filter chip in TransactionAdapter's chip rows (kind 1): hands the chip's key
 * to the row's callback, which applies that filter.
 */
package unnamed;

import android.view.View;

public final class KeyClickListener implements View.OnClickListener {
    public final Function1Like callback;
    public final String key;
    public final int kind;

    public KeyClickListener(Function1Like callback, String key, int kind) {
        this.callback = callback;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.callback.handle(this.key);
    }
}
