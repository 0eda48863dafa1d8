/*
 * Starts and stops a SwipeRefreshLayout's indicator from code, for loads that the screen starts
 * itself rather than through a pull.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshUtils {
    private SwipeRefreshUtils() {
    }

    public static void startRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
    }

    public static void stopRefreshing(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }
}
