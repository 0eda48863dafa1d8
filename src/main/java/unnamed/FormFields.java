/*
 * Views of fragment_edit_business_profile, the business account screen: the pull-to-refresh
 * root, the banner, the business picture with its premium ring, verified badge and change button,
 * the account name, the top bar and the home menu (their own bindings), the detail box with the
 * tabs and pager of the account's coupons, plans and profile, and the loading spinner.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.CustomViewPager;

import com.google.android.material.imageview.ShapeableImageView;

public final class FormFields {
    public final SwipeRefreshLayout refreshLayout;
    public final View avatarRing;
    public final ImageView banner;
    public final BindingViews bar;
    public final CustomTabLayout tabLayout;
    public final ImageButton changeImageButton;
    public final ConstraintLayout containerDetail;
    public final ShapeableImageView businessImage;
    public final ViewBindingHome home;
    public final ImageView verifiedIcon;
    public final BlueSpinner loadingSpinner;
    public final TextView accountName;
    public final CustomViewPager viewPager;

    public FormFields(SwipeRefreshLayout refreshLayout, View avatarRing, ImageView banner, BindingViews bar, CustomTabLayout tabLayout, ImageButton changeImageButton, ConstraintLayout containerDetail, ShapeableImageView businessImage, ViewBindingHome home, ImageView verifiedIcon, BlueSpinner loadingSpinner, TextView accountName, CustomViewPager viewPager) {
        this.refreshLayout = refreshLayout;
        this.avatarRing = avatarRing;
        this.banner = banner;
        this.bar = bar;
        this.tabLayout = tabLayout;
        this.changeImageButton = changeImageButton;
        this.containerDetail = containerDetail;
        this.businessImage = businessImage;
        this.home = home;
        this.verifiedIcon = verifiedIcon;
        this.loadingSpinner = loadingSpinner;
        this.accountName = accountName;
        this.viewPager = viewPager;
    }
}
