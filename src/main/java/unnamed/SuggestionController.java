/*
 * The coupon picker of the buyers report (WalletFragment): the chip box, its input and the coupon
 * titles. refresh rebuilds the chips of the picked coupons (followed by the input) and offers in
 * the input's suggestions only the coupons not picked yet; a pick and a chip's remove button both
 * end here.
 */
package unnamed;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;

public final class SuggestionController {
    public final FlowLayout flowBox;
    public final WalletFragment fragment;
    public final AutoCompleteTextView input;
    public final Context context;
    public final LinkedHashMap couponTitles;

    public SuggestionController(FlowLayout flowBox, WalletFragment fragment, AutoCompleteTextView input, Context context, LinkedHashMap couponTitles) {
        this.flowBox = flowBox;
        this.fragment = fragment;
        this.input = input;
        this.context = context;
        this.couponTitles = couponTitles;
    }

    public void refresh() {
        WalletFragment.refreshSelectedChips(flowBox, fragment, input, context, couponTitles);
        ArrayList titles = new ArrayList();
        for (Object entry : WalletFragment.filterEntries(couponTitles, fragment)) {
            titles.add(((Pair) entry).getFirst());
        }
        input.setAdapter(new SuggestionAdapter(context, fragment, couponTitles, input, titles));
    }
}
