/*
 * A plain mutable bundle of the settings for building an alert dialog: title, message, icon, list
 * items, buttons, listeners and a custom view. It also holds the themed context and its layout
 * inflater.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public final class AlertParams {
    public ListAdapter adapter;
    public View customView;
    public Drawable icon;
    public LinearLayout listView;
    public CharSequence message;
    public CharSequence negativeText;
    public CharSequence[] items;
    /**
     * Starts at -1, which lies outside any valid item index.
     */
    public int checkedItem = -1;
    public CharSequence title;
    public final ContextThemeWrapper context;
    public boolean cancelable = true;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public DialogOkListener positiveButton;
    public boolean checked = false;
    public final LayoutInflater inflater;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater is looked up once from the themed context, so the views it inflates use
        // that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
