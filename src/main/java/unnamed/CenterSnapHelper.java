/*
 * Scrolls a RecyclerView so that the child nearest the middle of its padded area ends up exactly
 * centred. attachToRecyclerView registers the shared scroll listener and this object as the fling
 * listener, then snaps once straight away. snapToTargetExistingView picks a child with
 * findSnapView and asks calculateDistanceToFinalSnap how far to scroll on each axis. One axis
 * helper per direction is cached and rebuilt whenever a different layout manager is passed in.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends FlingHandler {

    public RecyclerView recyclerView;
    public LayoutAxisHelper horizontalHelper;
    public LayoutAxisHelper verticalHelper;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    /**
     * Positive when the child's centre lies past the container's centre. For example, a child
     * starting at 100 with measurement 60 has its centre at 130; with start 0 and total space 200
     * the container centre is 100, so the result is 30. Halves use integer division, so odd sizes
     * round down.
     */
    public static int distanceToCenter(View targetView, AxisHelper helper) {
        int childStart = helper.getDecoratedStart(targetView);
        int childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2;
        int containerStart = helper.getStartAfterPadding();
        int containerCenter = containerStart + helper.getTotalSpace() / 2;
        return childCenter - containerCenter;
    }

    /**
     * Returns null when there are no children. Because the test is strict, on a tie the earlier
     * child by index is kept.
     */
    public static View findCenterView(LayoutController layoutManager, AxisHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestView = null;
        int containerStart = helper.getStartAfterPadding();
        int containerCenter = containerStart + helper.getTotalSpace() / 2;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childCenter = childStart + helper.getDecoratedMeasurement(child) / 2;
            int distance = Math.abs(childCenter - containerCenter);
            if (distance < minDistance) {
                minDistance = distance;
                closestView = child;
            }
        }
        return closestView;
    }

    /**
     * Passing the view that is already attached does nothing. Otherwise the old view loses the
     * scroll listener and its fling listener before the new one is stored.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            SnapScrollListener listener = this.scrollListener;
            ArrayList arrayList = this.recyclerView.t0;
            if (arrayList != null) {
                arrayList.remove(listener);
            }
            this.recyclerView.setOnFlingListener(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // If another fling listener is already present, this only logs. Neither listener is
            // registered and no snap happens, but the view stays stored.
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            } else {
                this.recyclerView.j(this.scrollListener);
                this.recyclerView.setOnFlingListener(this);
                // The scroller is created but not kept.
                new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                snapToTargetExistingView();
            }
        }
    }

    /**
     * Index 0 holds the horizontal offset and index 1 the vertical one. An axis the layout manager
     * cannot scroll always gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(LayoutController layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Vertical is checked first, so a manager that scrolls both ways is centred along the vertical
     * axis only. Returns null when neither axis scrolls.
     */
    public View findSnapView(LayoutController layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        } else {
            return null;
        }
    }

    /**
     * The helper is reused only while it belongs to the same layout manager. Otherwise a new one
     * is built with axis argument 0 and replaces the cached one.
     */
    public final AxisHelper getHorizontalHelper(LayoutController layoutManager) {
        LayoutAxisHelper helper = this.horizontalHelper;
        if (helper != null && helper.layoutManager == layoutManager) {
            return helper;
        }
        LayoutAxisHelper newHelper = new LayoutAxisHelper(layoutManager, 0);
        this.horizontalHelper = newHelper;
        return newHelper;
    }

    /**
     * Same caching as the horizontal helper, but built with axis argument 1.
     */
    public final AxisHelper getVerticalHelper(LayoutController layoutManager) {
        LayoutAxisHelper helper = this.verticalHelper;
        if (helper != null && helper.layoutManager == layoutManager) {
            return helper;
        }
        LayoutAxisHelper newHelper = new LayoutAxisHelper(layoutManager, 1);
        this.verticalHelper = newHelper;
        return newHelper;
    }

    /**
     * Returns without scrolling when nothing is attached, there is no layout manager, no snap view
     * is found, or the view is already centred.
     */
    public final void snapToTargetExistingView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        LayoutController layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            // Called with the horizontal distance, false, and the vertical distance, in that
            // order.
            this.recyclerView.j0(snapDistance[0], false, snapDistance[1]);
        }
    }
}
