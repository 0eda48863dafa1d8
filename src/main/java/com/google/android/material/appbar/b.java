/*
 * Accessibility delegate that lets an AppBarLayout inside a CoordinatorLayout offer and perform
 * scroll actions. onInitializeAccessibilityNodeInfo describes the node as a ScrollView and,
 * depending on the behavior's getTopBottomOffsetForScrollingSibling() value and on the scrolling
 * sibling, passes AccessibilityActionCompat.ACTION_SCROLL_FORWARD or ACTION_SCROLL_BACKWARD to
 * addAction and calls setScrollable(true). performAccessibilityAction collapses the bar for
 * ACTION_SCROLL_FORWARD, and for ACTION_SCROLL_BACKWARD it either expands the bar or calls
 * onNestedPreScroll. Both methods find the scrolling sibling the same way: it is the first
 * CoordinatorLayout child whose behavior is a ScrollingViewBehavior.
 */
package com.google.android.material.appbar;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public final class b extends AccessibilityDelegateCompat {
    public final AppBarLayout.BaseBehavior f;
    public final AppBarLayout d;
    public final CoordinatorLayout e;

    public b(final CoordinatorLayout coordinatorLayout, final AppBarLayout.BaseBehavior behavior, final AppBarLayout appBarLayout) {
        this.f = behavior;
        this.d = appBarLayout;
        this.e = coordinatorLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setClassName(ScrollView.class.getName());
        final AppBarLayout appBarLayout = this.d;
        // With a total scroll range of 0, the node only gets the ScrollView class name.
        if (appBarLayout.getTotalScrollRange() == 0) {
            return;
        }
        final CoordinatorLayout coordinatorLayout = this.e;
        final int childCount = coordinatorLayout.getChildCount();
        View scrollingView = null;
        for (int i = 0; i < childCount; i++) {
            final View child = coordinatorLayout.getChildAt(i);
            if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() instanceof AppBarLayout.ScrollingViewBehavior) {
                scrollingView = child;
                break;
            }
        }
        // Without a sibling using ScrollingViewBehavior, no scroll actions are offered.
        if (scrollingView == null) {
            return;
        }
        // Scroll actions are only offered when some app bar child is scrollable.
        final int appBarChildCount = appBarLayout.getChildCount();
        int n = 0;
        while (true) {
            // The method returns unless at least one app bar child has non-zero scrollFlags.
            if (n >= appBarChildCount) {
                return;
            }
            if (((AppBarLayout.LayoutParams) appBarLayout.getChildAt(n).getLayoutParams()).getScrollFlags() != 0) {
                break;
            }
            ++n;
        }
        final AppBarLayout.BaseBehavior behavior = this.f;
        // ACTION_SCROLL_FORWARD is offered whenever the offset differs from minus the total scroll
        // range. For example, with a range of 200, any offset other than -200 qualifies.
        if (behavior.getTopBottomOffsetForScrollingSibling() != -appBarLayout.getTotalScrollRange()) {
            accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
            accessibilityNodeInfoCompat.setScrollable(true);
        }
        if (behavior.getTopBottomOffsetForScrollingSibling() != 0) {
            // While the content can still scroll up, ACTION_SCROLL_BACKWARD depends on a non-zero
            // down pre-scroll range. Content already at its top always gets it.
            if (scrollingView.canScrollVertically(-1)) {
                final int downNestedPreScrollRange = -appBarLayout.getDownNestedPreScrollRange();
                if (downNestedPreScrollRange != 0) {
                    accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                    accessibilityNodeInfoCompat.setScrollable(true);
                }
            }
            else {
                accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
                accessibilityNodeInfoCompat.setScrollable(true);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        final AppBarLayout appBarLayout = this.d;
        // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: the bar collapses with no further
        // checks and the action reports handled.
        if (action == 4096) {
            appBarLayout.setExpanded(false);
            return true;
        }
        // 8192 is ACTION_SCROLL_BACKWARD, and it reports unhandled when the offset is 0.
        if (action == 8192) {
            final AppBarLayout.BaseBehavior behavior = this.f;
            if (behavior.getTopBottomOffsetForScrollingSibling() != 0) {
                final CoordinatorLayout coordinatorLayout = this.e;
                final int childCount = coordinatorLayout.getChildCount();
                View scrollingView = null;
                for (int i = 0; i < childCount; i++) {
                    final View child = coordinatorLayout.getChildAt(i);
                    if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() instanceof AppBarLayout.ScrollingViewBehavior) {
                        scrollingView = child;
                        break;
                    }
                }
                // If the content can scroll up, onNestedPreScroll gets the negated down pre-scroll
                // range as dy and a new two-element array, and a range of 0 reports unhandled.
                // Otherwise the bar expands.
                if (scrollingView.canScrollVertically(-1)) {
                    final int n = -appBarLayout.getDownNestedPreScrollRange();
                    if (n != 0) {
                        behavior.onNestedPreScroll(coordinatorLayout, this.d, scrollingView, 0, n, new int[] { 0, 0 }, 1);
                        return true;
                    }
                    return false;
                }
                appBarLayout.setExpanded(true);
                return true;
            }
            return false;
        }
        // All other actions go to the base delegate.
        return super.performAccessibilityAction(view, action, bundle);
    }
}
