/*
 * Page change listener of a pager whose height follows its current page; kind 1: each newly
 * selected page asks the WrapContentHeightViewPager for a new measure, so it takes that page's height.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import app.melrivia.view.WrapContentHeightViewPager;

public final class MeasureOnPageListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final WrapContentHeightViewPager pager;

    public MeasureOnPageListener(int kind, WrapContentHeightViewPager pager) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 1) pager.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
