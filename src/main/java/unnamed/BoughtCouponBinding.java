/*
 * Views of fragment_bought_coupon, the coupons the user bought: the list, the all/unused/used
 * filter and the loading spinner.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.view.BlueSpinner;

public final class BoughtCouponBinding {
    public final AppCompatImageView backButton;
    public final RecyclerView couponList;
    public final TextView filterAll;
    public final TextView filterUnused;
    public final TextView filterUsed;
    public final BlueSpinner loadingSpinner;

    public BoughtCouponBinding(AppCompatImageView backButton, RecyclerView couponList, TextView filterAll, TextView filterUnused, TextView filterUsed, BlueSpinner loadingSpinner) {
        this.backButton = backButton;
        this.couponList = couponList;
        this.filterAll = filterAll;
        this.filterUnused = filterUnused;
        this.filterUsed = filterUsed;
        this.loadingSpinner = loadingSpinner;
    }
}
