/*
 * Sets every tab label to either the regular or the bold font. The choice is made once, from the
 * first tab's text, and reused afterwards. applyFonts runs after a pager is attached through
 * setupWithViewPager or o, and again on every layout pass once the choice is bold.
 */
package app.melrivia.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.melrivia.mobile.R;

import unnamed.TabLayoutTask;
import unnamed.TabListener;

public class CustomTabLayout extends TabLayout {

    public static final int ZERO = 0;
    /**
     * Null until applyFonts sees a text view, then fixed for the life of the view; only TRUE makes
     * onLayout reapply fonts.
     */
    public Boolean boldCache = null;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        post(new TabLayoutTask(this, 0));
        addOnTabSelectedListener(new TabListener(1, this));
    }

    public final void o(ViewPager viewPager) {
        setupWithViewPager(viewPager, false);
        applyFonts();

    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Text views added after the choice get the bold font here; when the choice is regular,
        // nothing reapplies on layout.
        if (Boolean.TRUE.equals(boldCache)) applyFonts();
    }

    public final void applyFonts() {
        // Resolve both fonts; whether tabs are bold is decided once from the first tab text
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        // Before any tabs are added there is no strip, so nothing happens.
        if (tabStrip == null) return;
        Typeface regular = ResourcesCompat.getFont(getContext(), R.font.iran_sans_regular);
        Typeface bold    = ResourcesCompat.getFont(getContext(), R.font.iran_sans_bold);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            int childCount = tab.getChildCount();
            for (int j = 0; j < childCount; j++) {
                View v = tab.getChildAt(j);
                if (!(v instanceof TextView tv)) continue;

                // Decide boldness once, from the first text view's current typeface
                Boolean b = boldCache;
                if (boldCache == null) {
                    Typeface current = tv.getTypeface();
                    // A null typeface counts as not bold.
                    b = (current != null && current.isBold());
                    boldCache = b;
                }

                Typeface target = (b != null && b) ? bold : regular;
                // The identity check skips views that already use the chosen typeface.
                if (tv.getTypeface() != target) tv.setTypeface(target);
            }
        }
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        applyFonts();
    }

}
