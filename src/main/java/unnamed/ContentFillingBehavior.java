/*
 * Coordinator-layout behavior that sizes and places a scrolling content view against an
 * AppBarLayout that the parent reports for the child. onMeasureChild gives the child the parent
 * height plus the bar's total scroll range, adding window insets when the bar fits system windows.
 * onLayoutChild then places the child just below the bar's bottom edge according to its gravity,
 * lifts it by getScrollOffset, and records lastTranslation. maxOffset caps that lift; while it is
 * 0 no lift is applied.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class ContentFillingBehavior extends OffsetViewBehavior {
    /**
     * Reused on every layout pass instead of allocating a new Rect each time.
     */
    public final Rect childRect = new Rect();
    public final Rect outRect = new Rect();
    public int maxOffset;
    /**
     * Distance from the app bar's bottom edge to the child's top after gravity is applied, before
     * the scroll lift; 0 when no app bar is found.
     */
    public int lastTranslation = 0;

    public ContentFillingBehavior() {
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        // Only measure the view if its height is MATCH_PARENT or WRAP_CONTENT
        int layoutHeight = child.getLayoutParams().height;
        // Returning false for fixed heights, or when no app bar is found, leaves measuring to the
        // CoordinatorLayout.
        if (layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT || layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.z(parent.j(child));
            if (appBarLayout != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A spec size of 0 carries no usable height, so the parent's current height is
                // used instead.
                if (availableHeight > 0) {
                    if (appBarLayout.getFitsSystemWindows()) {
                        WindowInsetValues lastWindowInsets = parent.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            // Add the top and bottom insets of the window to the available size.
                            availableHeight += lastWindowInsets.getTopInset() + lastWindowInsets.getBottomInset();
                        }
                    }
                } else {
                    // If we don't have a height measure spec, just use our parent's available
                    // height.
                    availableHeight = parent.getHeight();
                }

                // Also account for the app bar's total scroll range.
                availableHeight += appBarLayout.getTotalScrollRange();

                final int appBarHeight = appBarLayout.getMeasuredHeight();

                // The SearchBar variant keeps the full height and is pulled up by the bar's height
                // to sit under it; other behaviors reset translation and subtract the bar height
                // instead.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    child.setTranslationY(-appBarHeight);
                } else {
                    child.setTranslationY(0);
                    // Example: spec height 1000, scroll range 200, bar height 300, no insets gives
                    // 1000 + 200 - 300 = 900.
                    availableHeight -= appBarHeight;
                }
                // MATCH_PARENT asks for exactly the computed height; WRAP_CONTENT allows up to it.
                int heightMeasureSpecMode = layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY
                        : View.MeasureSpec.AT_MOST;

                parent.q(
                        child,
                        parentWidthMeasureSpec,
                        widthUsed,
                        View.MeasureSpec.makeMeasureSpec(availableHeight, heightMeasureSpecMode));

                return true;
            }
        }

        return false;
    }

    @Override
    public final void onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout appBarLayout = AppBarLayout.ScrollingViewBehavior.z(parent.j(child));
        if (appBarLayout != null) {
            ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();

            // Place the content frame directly below the app bar.
            final Rect childRect = this.childRect;
            // The bottom is extended by the bar's bottom so the frame stays as tall as the
            // parent's content area even though it starts below the bar; with parent height 1000,
            // no padding and the bar bottom at 300, the frame runs from 300 to 1300.
            childRect.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    appBarLayout.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + appBarLayout.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

            final WindowInsetValues lastWindowInsets = parent.getLastWindowInsets();
            // Such a child was measured without insets, so only its horizontal bounds are narrowed
            // to match.
            if (lastWindowInsets != null && parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
                // If we're set to handle insets but this child isn't, then it has been measured as if there
                // are no insets. We need to lay it out to match horizontally.
                childRect.left = childRect.left + lastWindowInsets.getLeftInset();
                childRect.right = childRect.right - lastWindowInsets.getRightInset();
            }

            int absoluteGravity = lp.gravity;
            if (absoluteGravity == Gravity.NO_GRAVITY) {
                // Consider gravity to be TOP_START by default.
                absoluteGravity = Gravity.TOP | Gravity.START;
            }

            final Rect out = this.outRect;
            Gravity.apply(
                    absoluteGravity,
                    child.getMeasuredWidth(),
                    child.getMeasuredHeight(),
                    childRect,
                    out,
                    layoutDirection);

            final int offsetY = getScrollOffset(appBarLayout);
            // The whole rect moves up by the offset, keeping the measured size.
            child.layout(out.left, out.top - offsetY, out.right, out.bottom - offsetY);

            lastTranslation = (out.top - appBarLayout.getBottom());
        } else {
            // If we can't find an AppBarLayout, just layout as normal.
            parent.p(child, layoutDirection);
            lastTranslation = 0;
        }
    }

    public final int getScrollOffset(View view) {
        // With no maximum the content never shifts, so the app bar is not inspected.
        if (maxOffset == 0) {
            return 0;
        }
        float progress = 0;
        if (view instanceof AppBarLayout) {
            final AppBarLayout abl = (AppBarLayout) view;
            final int scrollRange = abl.getTotalScrollRange();
            final int downPreScrollRange = abl.getDownNestedPreScrollRange();
            int scroll = 0;

            final ChildBehavior b = ((ChildLayoutParams) abl.getLayoutParams()).behavior;
            if (b instanceof AppBarLayout.BaseBehavior) {
                scroll = ((AppBarLayout.BaseBehavior) b).y();
            }
            // Example: scrollRange 200, downPreScrollRange 0, scroll -100 gives otherRange 200 and
            // progress -100/200 + 1 = 0.5, so maxOffset 40 yields 20; when the bar's behavior is
            // not a BaseBehavior, scroll stays 0.
            if (downPreScrollRange == 0 || scrollRange + scroll > downPreScrollRange) {
                final int otherRange = scrollRange - downPreScrollRange;
                if (otherRange != 0) {
                    progress = scroll / (float) otherRange + 1f;
                }
            }
        }
        // The clamp keeps the result within 0..maxOffset when progress falls below 0 or rises
        // above 1.
        return AppUtils.clampInt((int) (progress * maxOffset), 0, maxOffset);
    }

    /**
     * Ignores its argument and always passes 0 to the superclass.
     */
    public ContentFillingBehavior(int ignored) {
        super(0);
    }
}
