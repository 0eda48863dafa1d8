/*
 * The suggestion list of a coupon search field: coupon titles in the app's font, right-aligned,
 * filtered by what is typed (ArrayAdapter's prefix filter). The add-coupon screen feeds it its
 * distinct coupon titles; the buyers report feeds it the titles of the coupons not yet picked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.melrivia.mobile.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class SuggestionAdapter extends ArrayAdapter<String> {
    public final Object owner;
    // Coupon id to title, for the buyers report; null on the add-coupon screen.
    public final LinkedHashMap couponTitles;
    public final AutoCompleteTextView input;
    public final Typeface typeface;

    public SuggestionAdapter(List titles, AddCouponFragment owner, Context context) {
        this(context, owner, null, null, titles);
    }

    public SuggestionAdapter(Context context, Object owner, LinkedHashMap couponTitles, AutoCompleteTextView input, List titles) {
        super(context, android.R.layout.simple_dropdown_item_1line, (List<String>) titles);
        this.owner = owner;
        this.couponTitles = couponTitles;
        this.input = input;
        this.typeface = ResourcesCompat.getFont(context, R.font.iran_sans);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(typeface);
        view.setTextSize(12.0F);
        view.setGravity(android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL);
        return view;
    }
}
