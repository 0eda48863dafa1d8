/*
 * The search box of WalletFragment's coupon picker: the text watcher already filters as the user
 * types, so the keyboard's search action only closes the keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final WalletFragment fragment;

    public EditorActionListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        Object service = fragment.requireContext().getSystemService("input_method");
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        return true;
    }
}
