/*
 * A ViewPager whose height is set by the child at the current item's index, measured with the
 * pager's width spec and no height limit. The constructor adds a MeasureOnPageListener as a page
 * change listener.
 */
package app.melrivia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.MeasureOnPageListener;

public class WrapContentHeightViewPager extends ViewPager {
    public WrapContentHeightViewPager(final Context context, final AttributeSet set) {
        super(context, set);
        final MeasureOnPageListener measureOnPageListener = new MeasureOnPageListener(1, this);
        addOnPageChangeListener(measureOnPageListener);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // Size the pager to the height of the current page.
        final View child = this.getChildAt(this.getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
