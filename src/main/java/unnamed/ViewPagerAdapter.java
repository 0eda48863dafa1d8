/*
 * Adapter of MainActivity's main pager: one page per tab fragment, in the insertion order of the
 * map (home 0, coupon 1, search 2, profile 3, walk 4). The map's keys are the tab fragments, its
 * values the page titles (null: the pager has no title strip). The fragments are kept alive
 * (FragmentPagerAdapter), because MainActivity reuses the restored instances by their class. A
 * page that an earlier adapter left under a position's tag is dropped when another fragment takes
 * that position, so a new coupon detail replaces the old detail's pages.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewPagerAdapter extends FragmentPagerAdapter {
    public final LinkedHashMap pages;
    public final ArrayList fragments;
    public final FragmentManager fragmentManager;

    public ViewPagerAdapter(FragmentManager fragmentManager, LinkedHashMap pages) {
        // Only the shown tab is resumed; MainActivity tells each tab when it is selected.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.fragments = new ArrayList(pages.keySet());
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment old = fragmentManager.findFragmentByTag("android:switcher:" + container.getId() + ":" + getItemId(position));
        if (old != null && old != fragments.get(position)) {
            fragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object title = pages.get(fragments.get(position));
        return title == null ? null : title.toString();
    }
}
