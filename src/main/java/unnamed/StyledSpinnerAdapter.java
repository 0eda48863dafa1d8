/*
 * Array adapter that styles spinner rows in one of two fixed modes chosen by the constructor. Mode
 * 0 keeps a Context and restyles the selected view as a right-aligned CheckedTextView. Mode 1
 * keeps a DateFilterView, whose typeface and density style both the closed view and the drop-down
 * rows. The casts of data depend on this pairing of mode and constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.core.content.res.ResourcesCompat;

public final class StyledSpinnerAdapter extends ArrayAdapter {
    /**
     * Holds a Context in mode 0 and a DateFilterView in mode 1; each getView branch casts to the
     * type its mode stores.
     */
    public final Object data;
    public final int mode;

    /**
     * The set and inputFieldState arguments are not kept; only the context is stored, for loading
     * the font.
     */
    public StyledSpinnerAdapter(Context context, Set set, InputFieldState inputFieldState, int resource, ArrayList listItems) {
        super(context, resource, listItems);
        mode = 0;
        this.data = context;
    }

    @Override  // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.BaseAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                parent.getClass();
                View view = super.getView(position, convertView, parent);
                view.getClass();
                // The resource passed to this constructor must inflate a CheckedTextView, or this
                // cast throws ClassCastException.
                CheckedTextView view2 = (CheckedTextView) view;
                Context context = (Context) data;
                // Gravity 21 is right plus vertical center; the check mark is tinted as well.
                view2.setGravity(21);
                view2.setTextSize(14.0f);
                view2.setTypeface(ResourcesCompat.getFont(context, R.font.iran_sans));
                view2.setCheckMarkTintList(ColorStateList.valueOf(Color.parseColor("#00516C")));
                return view2;
            default:
                parent.getClass();
                View view3 = super.getView(position, convertView, parent);
                view3.getClass();
                TextView view4 = (TextView) view3;
                DateFilterView dateFilterView = (DateFilterView) data;
                view4.setTextSize(12.0f);
                // Bold text on a single line with an ArrowDrawable at the end. Width wraps the
                // content and height fills the parent.
                view4.setTypeface(dateFilterView.typeface, 1);
                view4.setGravity(17);
                view4.setTextColor(Color.parseColor("#333333"));
                view4.setPadding(0, 0, 0, 0);
                view4.setMaxLines(1);
                view4.setCompoundDrawablesWithIntrinsicBounds(null, null, new ArrowDrawable(dateFilterView), null);
                view4.setCompoundDrawablePadding((int) (4 * dateFilterView.density));
                view4.setLayoutParams(new AbsListView.LayoutParams(-2, -1));
                return view4;
        }
    }

    @Override  // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Only mode 1 restyles drop-down rows, with centered 13sp text and 10dp by 8dp padding;
        // mode 0 keeps the default rows.
        switch (mode) {
            case 1:
                parent.getClass();
                View dropDownView = super.getDropDownView(position, convertView, parent);
                dropDownView.getClass();
                TextView textView = (TextView) dropDownView;
                DateFilterView dateFilterView = (DateFilterView) data;
                textView.setTextSize(13.0f);
                textView.setTypeface(dateFilterView.typeface);
                textView.setGravity(17);
                int i = (int) (10 * dateFilterView.density);
                int i2 = (int) (8 * dateFilterView.density);
                textView.setPadding(i, i2, i, i2);
                return textView;
            default:
                break;
        }
        return super.getDropDownView(position, convertView, parent);
    }

    /**
     * Uses the platform simple spinner item layout, which getView in mode 1 treats as a TextView.
     */
    public StyledSpinnerAdapter(List list, DateFilterView dateFilterView, Context context) {
        super(context, android.R.layout.simple_spinner_item, list);
        this.mode = 1;
        this.data = dateFilterView;
    }
}
