/*
 * Tab listener of the coin coupon detail screen; kind 0: selecting a tab switches the content
 * below it (tab 0, the comments, or the info tabs) and restyles the tab labels in the app font,
 * which the tab views lose when their selection state changes.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final CoinCouponDetailFragment fragment;

    public TabSelectionListener(int kind, CoinCouponDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind != 0) return;
        fragment.setCommentsVisibility(tab.getPosition() == 0);
        fragment.applyTabTypeface();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
