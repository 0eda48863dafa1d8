/*
 * Draws the buyers report's rows after the first 20, a page of 20 per pass of the container's
 * message queue, so a long list does not hold up the first frame. A newer render (a new loadToken)
 * makes the remaining passes of an older one stop.
 */
package unnamed;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class PagedRenderTask implements Runnable {
    public final int token;
    public final int start;
    public final WalletFragment fragment;
    public final LinearLayout container;
    public final ArrayList rows;
    public final boolean hasId;

    public PagedRenderTask(int token, int start, WalletFragment fragment, LinearLayout container, ArrayList rows, boolean hasId) {
        this.token = token;
        this.start = start;
        this.fragment = fragment;
        this.container = container;
        this.rows = rows;
        this.hasId = hasId;
    }

    @Override
    public void run() {
        if (token != fragment.loadToken || fragment.binding == null) {
            return;
        }
        int end = start + 20;
        WalletFragment.renderBuyers(start, end, fragment, container, rows, hasId);
        if (end < rows.size()) {
            container.post(new PagedRenderTask(token, end, fragment, container, rows, hasId));
        }
    }
}
