/*
 * MainActivity's one-shot layout listener on the main pager: when the pager has been laid out
 * (its page chosen by selectTab or the restored tab), the bottom icons are lit for the tab that is
 * now current, and the listener removes itself so later layouts leave the icons to selectTab.
 * MainActivity also runs it once before the pager's first draw (run), lighting the icon of the
 * page the pager shows then.
 */
package unnamed;

import android.view.ViewTreeObserver;

import app.melrivia.ui.MainActivity;
import app.melrivia.view.CustomViewPager;

public final class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
    public final MainActivity activity;

    public TabLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        CustomViewPager pager = (CustomViewPager) activity.binding.mainViewPager;
        pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.updateTabIndicators(activity.currentTab);
    }

    @Override
    public void run() {
        CustomViewPager pager = (CustomViewPager) activity.binding.mainViewPager;
        activity.updateTabIndicators(pager.getCurrentItem());
    }
}
