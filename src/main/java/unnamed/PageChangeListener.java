/*
 * Page change listener of a screen's tab pager; kind 0: EditBusinessProfileFragment's edit pager
 * (coupons, plans, profile). A page picked in the tab layout becomes the selected tab, so the
 * toolbar title, finishEditing and navigateUp follow the page that is shown.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.Map;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final EditBusinessProfileFragment fragment;

    public PageChangeListener(int kind, EditBusinessProfileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedTabIndex = position;
        // In normal mode (no selected tab) the pager is hidden and the mode stays as it is.
        if (fragment.selectedTab == null) {
            return;
        }
        Iterator entries = fragment.tabIndexMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (((Number) entry.getValue()).intValue() == position) {
                fragment.selectedTab = (String) entry.getKey();
                fragment.updateViews();
                return;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
