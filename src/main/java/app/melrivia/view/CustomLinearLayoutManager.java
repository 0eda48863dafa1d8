/*
 * A LinearLayoutManager whose onMeasure measures every adapter item up front so the list can size itself
 * to its content. Each child is fetched from the recycler, measured, recorded with its margins in
 * childSizes and handed back. The totals become the RecyclerView's measured size.
 */
package app.melrivia.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch pair reused for every item: width, then height, margins included.
     */
    public final int[] childSizes = new int[2];


    // Vertical; LinearLayoutManager does not use the context
    public CustomLinearLayoutManager() {
        super(null, 1, false);
    }

    // Wraps all items: sizes add up along the orientation, the first item sets the other side
    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int[] sizes = this.childSizes;
        int modeW = View.MeasureSpec.getMode(widthSpec);
        int modeH = View.MeasureSpec.getMode(heightSpec);
        int sizeW = View.MeasureSpec.getSize(widthSpec);
        int sizeH = View.MeasureSpec.getSize(heightSpec);
        int maxW = 0;
        int maxH = 0;
        int i = 0;

        for (int itemCount = this.getItemCount();
             i < itemCount;
             ++i) {
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the parent spec places no limit on the child.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(i, 0);
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(i, 0);

            try {
                View child = recycler.getViewForPosition(i);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                child.measure(ViewGroup.getChildMeasureSpec(childWidthSpec, getPaddingLeft() + getPaddingRight(), params.width), ViewGroup.getChildMeasureSpec(childHeightSpec, getPaddingTop() +  getPaddingBottom(), params.height));
                int count = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                int totalHeight = child.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                sizes[0] = count;
                sizes[1] = totalHeight;
                recycler.recycleView(child);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When the orientation is 0 (horizontal), widths add up: items 100, 120 and 80 wide with a first height of 50
            // give 300 by 50. Otherwise heights add up and the first width is kept.
            if (getOrientation() == 0) {
                maxW += sizes[0];
                if (i == 0) {
                    maxH = sizes[1];
                }
            } else {
                maxH += sizes[1];
                if (i == 0) {
                    maxW = sizes[0];
                }
            }
        }

        // 1073741824 is MeasureSpec.EXACTLY; an exact spec overrides the summed size, so an exact
        // width of 400 turns 300 into 400.
        if (modeW == 1073741824) {
            maxW = sizeW;
        }

        if (modeH == 1073741824) {
            maxH = sizeH;
        }

        setMeasuredDimension(maxW, maxH);
    }

}
