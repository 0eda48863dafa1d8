/*
 * Posted on a freshly rebuilt activity-field tab strip (ViewHelpers.buildTabStrip, kind 1): once
 * the rows are laid out, the strip jumps to centre the tab of the selected field id. A rebuild
 * jumps without animation; restyling an existing strip scrolls smoothly instead.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import kotlin.Triple;

public final class PostedRunnable implements Runnable {
    public final int selectedId;
    public final int kind;
    /** Rows as buildTabStrip keeps them: (tab view, icon/label pair, field). */
    public final ArrayList rows;
    public final HorizontalScrollView scrollView;

    public PostedRunnable(int selectedId, int kind, ArrayList rows, HorizontalScrollView scrollView) {
        this.selectedId = selectedId;
        this.kind = kind;
        this.rows = rows;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        for (Object obj : rows) {
            Triple row = (Triple) obj;
            if (((ActivityFieldsResponse.ActivityField) row.getThird()).getId() == selectedId) {
                ViewHelpers.scrollToChild(scrollView, (View) row.getFirst(), false);
                return;
            }
        }
        // No field has the id: the strip stays where it is.
    }
}
