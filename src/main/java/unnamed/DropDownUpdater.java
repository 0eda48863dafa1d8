/*
 * Posted after a coupon was picked in the buyers report's coupon box: the box is rebuilt with a
 * chip for every picked coupon followed by the input, and the input's suggestions are narrowed to
 * the coupons not picked yet.
 */
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import java.util.LinkedHashMap;


public final class DropDownUpdater implements Runnable {
    public final FlowLayout flowBox;
    public final WalletFragment fragment;
    public final Context context;
    public final AutoCompleteTextView input;
    public final AutoCompleteTextView dropDown;
    public final LinkedHashMap couponTitles;

    public DropDownUpdater(FlowLayout flowBox, WalletFragment fragment, Context context, AutoCompleteTextView input,
            AutoCompleteTextView dropDown, LinkedHashMap couponTitles) {
        this.flowBox = flowBox;
        this.fragment = fragment;
        this.context = context;
        this.input = input;
        this.dropDown = dropDown;
        this.couponTitles = couponTitles;
    }

    @Override
    public void run() {
        new SuggestionController(flowBox, fragment, input, context, couponTitles).refresh();
        input.requestFocus();
    }
}
