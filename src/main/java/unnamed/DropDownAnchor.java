/*
 * Ties an autocomplete field's suggestion list to an anchor view: the list opens under the anchor
 * (a search box, or the chip box that holds the field) and as wide as it, follows the anchor when
 * it changes size, and opens again when the field is tapped while it already has focus.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class DropDownAnchor {
    public static final DropDownAnchor INSTANCE = new DropDownAnchor();

    private DropDownAnchor() {
    }

    public final void attach(AutoCompleteTextView input, View anchor) {
        // The dropdown finds its anchor by id, so an anchor without one gets a generated id.
        if (anchor.getId() == View.NO_ID) {
            anchor.setId(View.generateViewId());
        }
        input.setDropDownAnchor(anchor.getId());
        input.setDropDownWidth(anchor.getWidth() > 0 ? anchor.getWidth() : -1);
        anchor.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                input.setDropDownWidth(right - left);
            }
        });
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP && input.hasFocus()
                    && input.getAdapter() != null && input.getAdapter().getCount() > 0) {
                input.showDropDown();
            }
            // The field still handles the touch itself (cursor, focus).
            return false;
        });
    }
}
