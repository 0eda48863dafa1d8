/*
 * Image-slider pager helpers of the coupon detail screen. Kind 19, a ViewPager2 page transformer:
 * the page leaving or entering fades with its distance from the centre (half opacity one page
 * away), so a swipe shows which image comes next. Kind 8, the TabLayoutMediator strategy of the
 * dots under the slider: a dot is a plain tab with no text, so nothing is set on it.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class PagerSetup implements ViewPager2.PageTransformer, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public PagerSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        if (kind != 19) return;
        float distance = Math.min(1.0F, Math.abs(position));
        page.setAlpha(1.0F - 0.5F * distance);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 8: the dot's look comes from the tab layout's own indicator and background.
    }
}
