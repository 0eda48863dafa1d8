/*
 * Extends ArrayAdapter with three fixed behaviours chosen by which constructor runs. Each
 * constructor sets mode, and getItemId, getView and hasStableIds switch on it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class StyledArrayAdapter extends ArrayAdapter {
    public final int mode;

    /**
     * Mode 1: each item's id is its position and ids are reported as stable, so a spinner's
     * selected item id equals the selected position.
     */
    public StyledArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.mode = 1;
    }

    @Override
    public final long getItemId(int i) {
        // Only mode 1 overrides ids; modes 0 and 2 keep ArrayAdapter's default.
        switch (this.mode) {
            case 1:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                View view2 = super.getView(i, view, viewGroup);
                // The cast needs the row layout's root to be a TextView, since this mode's
                // constructor passes no text view id.
                TextView textView = (TextView) view2;
                // Gravity 17 centres the text both ways, and the padding is removed.
                textView.setGravity(17);
                textView.setPadding(0, 0, 0, 0);
                return textView;
            case 1:
            default:
                return super.getView(i, view, viewGroup);
            case 2:
                View view3 = super.getView(i, view, viewGroup);
                TextView textView2 = (TextView) view3;
                textView2.setGravity(17);
                // Row 0 gets a different colour from all later rows.
                textView2.setTextColor(Color.parseColor(i == 0 ? "#B3016DA0" : "#00516C"));
                return textView2;
        }
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.mode) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public StyledArrayAdapter(int i, Context context, List list) {
        super(context, i, list);
        this.mode = 0;
    }

    public StyledArrayAdapter(Context context, int i, Object[] objArr) {
        super(context, i, objArr);
        this.mode = 2;
    }
}
