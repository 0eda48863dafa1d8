/*
 * Focus listener of a text input; the kind picks the input.
 * Kind 1: CommentFragment's comment input; on gaining focus it is scrolled into view 250 ms later,
 * once the keyboard has resized the window, as a tap on the input does.
 * Kind 3: the coupon search field of WalletFragment's buyer sheet (an AutoCompleteTextView); on
 * gaining focus it opens its suggestion list at once, without waiting for typed text.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus needs nothing in either kind.
        if (!hasFocus) {
            return;
        }
        if (kind == 1) {
            CommentFragment fragment = (CommentFragment) target;
            view.postDelayed(() -> {
                // The view may be gone by the time the delay is over.
                if (fragment.binding != null) {
                    fragment.scrollToView(view);
                }
            }, 250L);
        } else {
            AutoCompleteTextView input = (AutoCompleteTextView) target;
            if (input.getAdapter() != null && input.isAttachedToWindow()) {
                input.showDropDown();
            }
        }
    }
}
