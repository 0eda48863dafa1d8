/*
 * Spinner adapter for the filter and form spinners: each item is a BaseAdapterModel shown by its
 * name (any other item by its text), and the spinner's id for a row is the model's id. The closed
 * spinner uses the layout the caller sets, whose root is the TextView; the open list uses the
 * framework's drop-down row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.melrivia.repository.model.BaseAdapterModel;

import java.util.ArrayList;
import java.util.List;

public final class FilterSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final List<Object> items;

    // The closed-state layout, under each name a caller sets it by; the first one set wins.
    public int closedLayout;
    public int closedLayoutId;
    public int layoutRes;
    public int itemLayout;

    public FilterSpinnerAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = new ArrayList<Object>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A spinner asks for the id at its selection even when the list is empty (an empty city list).
        if (position < 0 || position >= items.size()) return position;
        Object item = items.get(position);
        return item instanceof BaseAdapterModel ? ((BaseAdapterModel) item).getId() : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layout = closedLayout != 0 ? closedLayout
                : closedLayoutId != 0 ? closedLayoutId
                : layoutRes != 0 ? layoutRes
                : itemLayout != 0 ? itemLayout
                : android.R.layout.simple_spinner_item;
        return bind(convertView, parent, layout, position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(convertView, parent, android.R.layout.simple_spinner_dropdown_item, position);
    }

    /**
     * A recycled view is reused only when it was made from the same layout.
     */
    private View bind(View convertView, ViewGroup parent, int layout, int position) {
        View view = convertView;
        if (view == null || !Integer.valueOf(layout).equals(view.getTag())) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
            view.setTag(layout);
        }
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(labelOf(items.get(position)));
        }
        return view;
    }

    static String labelOf(Object item) {
        if (item instanceof BaseAdapterModel) {
            String name = ((BaseAdapterModel) item).getName();
            return name != null ? name : "";
        }
        return String.valueOf(item);
    }
}
