/*
 * A ViewPager that can ignore swipes, can scale how long its page-change animation takes, and can
 * size its height to one chosen page. The constructor uses reflection to install a
 * DurationScroller, and setScrollDurationFactor later changes that scroller's durationFactor. When
 * the layout height is wrap_content, the view passed to setCurrentPageView decides the height that
 * onMeasure requests, and changing that view triggers a new layout.
 */
package app.melrivia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import unnamed.DurationScroller;

public final class CustomViewPager extends ViewPager {
    public DurationScroller scroller;
    public View currentPageView;
    /**
     * When false, both touch handlers below return false, so drags are neither intercepted nor
     * consumed.
     */
    public boolean swipeEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipeEnabled = true;
        // Swap ViewPager's private scroller for one whose scroll duration can be scaled.
        try {
            final Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            final Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            final Context pageContext = this.getContext();
            // The interpolator field is static, so it is read with a null receiver and shared with
            // the new scroller.
            final Object value = interpolatorField.get(null);
            final DurationScroller durationScroller = new DurationScroller(pageContext, (Interpolator) value);
            // A factor of 1.0 keeps the normal duration until setScrollDurationFactor sets another
            // value.
            durationScroller.durationFactor = 1.0;
            this.scroller = durationScroller;
            scrollerField.set(this, this.scroller);
        } catch (final Exception ex) {}
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        return this.swipeEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // -2 is LayoutParams.WRAP_CONTENT. Any other height, and a missing page view, fall back to
        // the normal ViewPager measurement.
        if (this.getLayoutParams().height != -2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final View currentPageView = this.currentPageView;
        if (currentPageView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Page width is the pager width minus horizontal padding, floored at 0. For example, 400
        // px with 16 px padding on each side gives 368.
        final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so the page gets exactly that
        // width and picks its own natural height.
        currentPageView.measure(View.MeasureSpec.makeMeasureSpec((measuredWidth < 0) ? 0 : measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Pager height is the page height plus vertical padding, passed as an exact spec. For
        // example, 200 + 8 + 8 gives 216.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(currentPageView.getMeasuredHeight() + this.getPaddingTop() + this.getPaddingBottom(), 1073741824));
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        return this.swipeEnabled && super.onTouchEvent(motionEvent);
    }

    public final void setCurrentPageView(final View currentPageView) {
        // Only a different view triggers requestLayout, so setting the same page again costs no
        // layout pass.
        if (this.currentPageView != currentPageView) {
            this.currentPageView = currentPageView;
            this.requestLayout();
        }
    }

    public final void setScrollDurationFactor(final double durationFactor) {
        final DurationScroller scroller = this.scroller;
        scroller.durationFactor = durationFactor;
    }
}
