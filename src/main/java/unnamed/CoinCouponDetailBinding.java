/*
 * Views of fragment_coin_coupon_detail, a coin coupon: the picture slider with its dots, title,
 * coin price and percent, owner row, rating / views tabs, description, terms and their box, contact
 * box, comments and the get-code and report buttons. The detail callback (CoinCouponCallback)
 * reads most views under other names (titleView, coinView, ownerIcon, group, buyButton, ...);
 * each such name holds the same view. pager is the slider under a second name.
 * CoinCouponDetailFragment holds it as its subclass PagerBinding (the same binding).
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class CoinCouponDetailBinding {
    public final View backTouch;
    public final Button getCodeButton;
    public final Button buyButton;
    public final Button reportButton;
    public final CheckBox termsCheckBox;
    public final TabLayout coinCouponTabs;
    public final TabLayout tabLayout;
    public final FrameLayout commentsContainer;
    public final LinearLayout contactBox;
    public final LinearLayout contactLayout;
    public final ImageView ownerIcon;
    public final ImageView authIcon;
    public final ImageView infoIcon;
    public final Group infoGroup;
    public final Group group;
    public final LinearLayout businessSection;
    public final TabLayout tabLayoutSlider;
    public final TabLayout imageTabs;
    public final TextView businessView;
    public final TextView countView;
    public final TextView buyTerms;
    public final TextView termsView;
    public final TextView coinView;
    public final TextView percentView;
    public final TextView box2View;
    public final TextView termsText;
    public final TextView titleView;
    public final ViewPager2 viewPagerSlider;
    public final ViewPager2 pager;

    public CoinCouponDetailBinding(ImageView btnBack, View backTouch, Button getCodeButton, Button reportButton, CheckBox termsCheckBox, TabLayout coinCouponTabs, FrameLayout commentsContainer, LinearLayout contactBox, ImageView ownerIcon, ImageView authIcon, ImageView infoIcon, Group infoGroup, LinearLayout businessSection, TabLayout tabLayoutSlider, TextView businessView, TextView countView, TextView buyTerms, TextView coinView, TextView percentView, TextView box2View, TextView termsText, TextView titleView, ViewPager2 viewPagerSlider) {
        this.backTouch = backTouch;
        this.getCodeButton = getCodeButton;
        this.buyButton = getCodeButton;
        this.reportButton = reportButton;
        this.termsCheckBox = termsCheckBox;
        this.coinCouponTabs = coinCouponTabs;
        this.tabLayout = coinCouponTabs;
        this.commentsContainer = commentsContainer;
        this.contactBox = contactBox;
        this.contactLayout = contactBox;
        this.ownerIcon = ownerIcon;
        this.authIcon = authIcon;
        this.infoIcon = infoIcon;
        this.infoGroup = infoGroup;
        this.group = infoGroup;
        this.businessSection = businessSection;
        this.tabLayoutSlider = tabLayoutSlider;
        this.imageTabs = tabLayoutSlider;
        this.businessView = businessView;
        this.countView = countView;
        this.buyTerms = buyTerms;
        this.termsView = buyTerms;
        this.coinView = coinView;
        this.percentView = percentView;
        this.box2View = box2View;
        this.termsText = termsText;
        this.titleView = titleView;
        this.viewPagerSlider = viewPagerSlider;
        this.pager = viewPagerSlider;
    }
}
