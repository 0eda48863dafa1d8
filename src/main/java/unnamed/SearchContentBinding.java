/*
 * Views of two layouts that share this binding. coupon_search_header is the coupons tab's search
 * row, near-me switch, filter and sort row, filter chips and result count (coupon_fragment
 * includes it as R.id.include; bind looks them up). fragment_coupon_detail is the coupon detail
 * screen, whose fragment creates the binding empty and sets its fields one by one, so no field is
 * final. countView is countText under the name the list callback uses.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.melrivia.mobile.R;
import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.WrapContentHeightViewPager;

public final class SearchContentBinding {
    public ImageView searchIcon;
    public EditText searchInput;
    public ImageView clearIcon;
    public SwitchCompat nearMeSwitch;
    public TextView filterButton;
    public Spinner categorySpinner;
    public Spinner sortSpinner;
    public TextView resetButton;
    public LinearLayout chipContainer;
    public TextView countText;
    public TextView countView;
    public View backTouch;
    public WrapContentHeightViewPager viewPager;
    public TabLayout dots;
    public FrameLayout imageFrame;
    public ConstraintLayout detailLayout;
    public TextView discount;
    public BlueSpinner loading;
    public ViewPager2 imagePager;
    public ScrollView scroll;
    public CustomTabLayout tabs;

    public SearchContentBinding(LinearLayout root, ImageView searchIcon, EditText searchInput, ImageView clearIcon, SwitchCompat nearMeSwitch, TextView filterButton, Spinner categorySpinner, Spinner sortSpinner, TextView resetButton, LinearLayout chipContainer, TextView countText) {
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.nearMeSwitch = nearMeSwitch;
        this.filterButton = filterButton;
        this.categorySpinner = categorySpinner;
        this.sortSpinner = sortSpinner;
        this.resetButton = resetButton;
        this.chipContainer = chipContainer;
        this.countText = countText;
        this.countView = countText;
    }

    public SearchContentBinding() {
    }

    /**
     * Binds coupon_search_header; a missing view fails with its resource name.
     */
    public static SearchContentBinding bind(View view) {
        return new SearchContentBinding((LinearLayout) view, find(view, R.id.coupon_search_icon), find(view, R.id.coupon_search_input), find(view, R.id.coupon_search_clear), find(view, R.id.near_me_switch), find(view, R.id.btn_coupon_filters), find(view, R.id.category_spinner), find(view, R.id.sort_spn), find(view, R.id.btn_reset_filters), find(view, R.id.chip_container), find(view, R.id.txt_coupon_count));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
