/*
 * Views of fragment_notifications that the notifications screen draws into: the title bar, the
 * empty state, the category filter row, the list of rows and the progress spinner.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class NotificationsBinding {
    public final BindingViews bar;
    public final LinearLayout empty;
    public final LinearLayout filter;
    public final LinearLayout list;
    public final ProgressBar progress;

    public NotificationsBinding(BindingViews bar, LinearLayout empty, LinearLayout filter, LinearLayout list, ProgressBar progress) {
        this.bar = bar;
        this.empty = empty;
        this.filter = filter;
        this.list = list;
        this.progress = progress;
    }
}
