/*
 * Click listener that runs a close action; kind 1: the close box of one of WalletFragment's
 * badge rows (the title and the period badges) runs the onClose given with the badge, which
 * removes what the badge shows.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CloseListener implements View.OnClickListener {
    public final Function0 onClose;
    public final int kind;

    public CloseListener(Function0 onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onClose.invoke();
    }
}
