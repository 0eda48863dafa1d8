/*
 * Dismiss listener of DateFilterView's calendar popup: both date fields lose the focused border,
 * and the view forgets the popup if it is still the one held. When the user closed it (not a day
 * being picked, which sets dismissing), a half-picked range is abandoned: ignoreSelection goes back
 * to false so the next popup starts at the start date again.
 */
package unnamed;

import android.widget.PopupWindow;
import android.widget.TextView;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DateFilterView view;
    public final PopupWindow window;
    public final TextView startView;
    public final TextView endView;
    public final TextView anchor;

    public PopupDismissListener(DateFilterView view, PopupWindow window, TextView startView,
            TextView endView, TextView anchor) {
        this.view = view;
        this.window = window;
        this.startView = startView;
        this.endView = endView;
        this.anchor = anchor;
    }

    @Override
    public void onDismiss() {
        startView.setBackground(view.createFieldBackground(false));
        endView.setBackground(view.createFieldBackground(false));
        // A newer popup may already be held (showPickerPopup closes the old one first).
        if (view.popup == window) view.popup = null;
        if (!view.dismissing) view.ignoreSelection = false;
    }
}
