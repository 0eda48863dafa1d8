/*
 * Tab selection listener; kind 1: a CustomTabLayout's tab views restyle their labels when the
 * selection changes, so the app's fonts are set again.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import app.melrivia.view.CustomTabLayout;

public final class TabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final CustomTabLayout layout;

    public TabListener(int kind, CustomTabLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 1) layout.applyFonts();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (kind == 1) layout.applyFonts();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
