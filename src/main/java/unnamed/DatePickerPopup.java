/*
 * A date picker shown in a popup over a form (a coupon form's datePicker). contentView is the
 * picker's view while it is open and null once closed, which is how the back handling of
 * EditBusinessProfileFragment tells an open picker, closing it instead of leaving the screen.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class DatePickerPopup {
    public final PopupWindow window;
    /** The picker's view while shown; null when closed. */
    public View contentView;

    public DatePickerPopup(PopupWindow window) {
        this.window = window;
        this.contentView = window.getContentView();
        // A close by an outside touch also counts as closed.
        window.setOnDismissListener(() -> contentView = null);
    }

    public final void dismiss() {
        contentView = null;
        if (window.isShowing()) window.dismiss();
    }
}
