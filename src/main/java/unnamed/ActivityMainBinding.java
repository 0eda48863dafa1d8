/*
 * Views of activity_main: the tab pager, the overlay container, the status bar and bottom-nav
 * backgrounds and the five tab icons. MainActivity fills the fields one by one after it has
 * found every view, so they are not final.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.view.CustomViewPager;

public final class ActivityMainBinding {
    public FrameLayout root;
    public View bottomNavBackdrop;
    public LinearLayout containerBottomNav;
    public FrameLayout containerMain;
    public ImageView coupon;
    public ImageView home;
    public ConstraintLayout mainContentRoot;
    public CustomViewPager mainViewPager;
    public ImageView search;
    public View statusBarBackground;
    public ImageView user;
    public ImageView walk;

    /**
     * MainActivity passes 0; no other value is used.
     */
    public ActivityMainBinding(int kind) {
    }
}
