/*
 * Touch listener on a filter spinner whose first entry is a header hint (e.g. "service/product
 * group"). Kind 1: when the spinner is pressed, before its dropdown opens, that first entry is
 * renamed to the captured "all" label ("همه", "همه گروه‌ها"), so in the list it reads as the
 * choice that clears the filter. The touch is not consumed, so the spinner still opens.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public final class SpinnerTouchListener implements View.OnTouchListener {
    public final View spinner;
    public final int kind;
    public final String allLabel;

    public SpinnerTouchListener(View spinner, int kind, String allLabel) {
        this.spinner = spinner;
        this.kind = kind;
        this.allLabel = allLabel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind != 1 || event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        SpinnerAdapter adapter = ((Spinner) spinner).getAdapter();
        if (adapter instanceof ArrayAdapter && adapter.getCount() > 0) {
            ArrayAdapter items = (ArrayAdapter) adapter;
            Object first = items.getItem(0);
            if (!allLabel.equals(first)) {
                // remove+insert keeps the position, so the selection stays on the first row.
                items.remove(first);
                items.insert(allLabel, 0);
            }
        }
        return false;
    }
}
