/*
 * Pager adapter of the tabbed screens (the business and center detail pages, the business profile
 * editor): one page for each entry of a map from page fragment to tab title, in the map's order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Map;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> pages = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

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
}
