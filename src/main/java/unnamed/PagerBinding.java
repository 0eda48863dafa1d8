/*
 * The binding of fragment_coin_coupon_detail under the name CoinCouponDetailFragment and the
 * dispatch tasks use; the views are CoinCouponDetailBinding's (the name CoinCouponCallback uses).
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

public final class PagerBinding extends CoinCouponDetailBinding {
    public PagerBinding(ImageView btnBack, View backTouch, Button getCodeButton, Button reportButton, CheckBox termsCheckBox, TabLayout coinCouponTabs, FrameLayout commentsContainer, LinearLayout contactBox, ImageView ownerIcon, ImageView authIcon, ImageView infoIcon, Group infoGroup, LinearLayout businessSection, TabLayout tabLayoutSlider, TextView businessView, TextView countView, TextView buyTerms, TextView coinView, TextView percentView, TextView box2View, TextView termsText, TextView titleView, ViewPager2 viewPagerSlider) {
        super(btnBack, backTouch, getCodeButton, reportButton, termsCheckBox, coinCouponTabs, commentsContainer, contactBox, ownerIcon, authIcon, infoIcon, infoGroup, businessSection, tabLayoutSlider, businessView, countView, buyTerms, coinView, percentView, box2View, termsText, titleView, viewPagerSlider);
    }
}
