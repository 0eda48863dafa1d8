/*
 * Pager adapter of the tabbed screens (the business and center detail pages, the business profile
 * editor): one page for each entry of a map from page fragment to tab title, in the map's order.
 * The shown page's view is handed to a CustomViewPager, which sizes a wrap_content pager to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.melrivia.view.CustomViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Map;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public Fragment primary;

    public TabPagerAdapter(FragmentManager fragmentManager, Map tabs) {
        // Only the visible page is resumed, so pages load when the user turns to them.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (Object o : tabs.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            pages.add((Fragment) entry.getKey());
            titles.add(String.valueOf(entry.getValue()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object page) {
        super.setPrimaryItem(container, position, page);
        primary = (Fragment) page;
    }

    // The shown page's view exists only once finishUpdate has committed the pages (on the first
    // entry setPrimaryItem runs before that), so the pager is handed it here.
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        View view = primary != null ? primary.getView() : null;
        if (container instanceof CustomViewPager && view != null) {
            ((CustomViewPager) container).setCurrentPageView(view);
        }
    }
}
