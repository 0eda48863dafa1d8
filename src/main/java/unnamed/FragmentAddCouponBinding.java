/*
 * Views of fragment_add_coupon, the business user's coupon list: the search field and tool icons,
 * the all/paid/coin filter, the period chip, the list with its empty and terms texts, the add
 * button and the sort and period sheets. The search field's key and focus handlers read the
 * field as inputField and the root as container.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentAddCouponBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView addBusinessUserCoupon;
    public final RecyclerView couponRv;
    public final NestedScrollView couponScroll;
    public final AutoCompleteTextView couponSearch;
    public final AutoCompleteTextView inputField;
    public final LinearLayout couponTools;
    public final TextView filterAll;
    public final TextView filterCoin;
    public final TextView filterPaid;
    public final LinearLayout kindFilter;
    public final LinearLayout periodBox;
    public final LinearLayout periodChip;
    public final ImageView periodOff;
    public final TextView periodText;
    public final LinearLayout sheetPeriod;
    public final LinearLayout sheetSort;
    public final ImageView toolBuyers;
    public final ImageView toolPeriod;
    public final ImageView toolSort;
    public final TextView txtBuildTerms;
    public final TextView txtNothingFound;
    public final TextView txtProfileIncomplete;

    public FragmentAddCouponBinding(ConstraintLayout root, ImageView addBusinessUserCoupon, RecyclerView couponRv, NestedScrollView couponScroll, AutoCompleteTextView couponSearch, LinearLayout couponTools, TextView filterAll, TextView filterCoin, TextView filterPaid, LinearLayout kindFilter, LinearLayout periodBox, LinearLayout periodChip, ImageView periodOff, TextView periodText, LinearLayout sheetPeriod, LinearLayout sheetSort, ImageView toolBuyers, ImageView toolPeriod, ImageView toolSort, TextView txtBuildTerms, TextView txtNothingFound, TextView txtProfileIncomplete) {
        this.root = root;
        this.container = root;
        this.addBusinessUserCoupon = addBusinessUserCoupon;
        this.couponRv = couponRv;
        this.couponScroll = couponScroll;
        this.couponSearch = couponSearch;
        this.inputField = couponSearch;
        this.couponTools = couponTools;
        this.filterAll = filterAll;
        this.filterCoin = filterCoin;
        this.filterPaid = filterPaid;
        this.kindFilter = kindFilter;
        this.periodBox = periodBox;
        this.periodChip = periodChip;
        this.periodOff = periodOff;
        this.periodText = periodText;
        this.sheetPeriod = sheetPeriod;
        this.sheetSort = sheetSort;
        this.toolBuyers = toolBuyers;
        this.toolPeriod = toolPeriod;
        this.toolSort = toolSort;
        this.txtBuildTerms = txtBuildTerms;
        this.txtNothingFound = txtNothingFound;
        this.txtProfileIncomplete = txtProfileIncomplete;
    }
}
