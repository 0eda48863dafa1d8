/*
 * Lays out children in rows that wrap when the next child would overflow the content width,
 * filling each row from the right edge towards the left. Gaps are given in dp and turned into
 * pixels on each use. onMeasure and onLayout apply the same wrap rule, so the measured height
 * matches the rows actually placed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class FlowLayout extends ViewGroup {
    public final float gap;
    public final float rowGap;

    public FlowLayout(Context context, float gap, float rowGap) {
        super(context);
        this.gap = gap;
        this.rowGap = rowGap;
    }

    private final int getGap() {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates toward zero; for example, a gap of 8 at density 2.75 gives 22 px.
        return (int) (this.gap * density);
    }

    private final int getRowGap() {
        float density = getResources().getDisplayMetrics().density;
        return (int) (this.rowGap * density);
    }

    // Places children from the right edge leftwards, wrapping to a new row when one no longer fits.
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // currentRowTop holds the x of the right content edge and paddingLeft the usable content
        // width. For example, a width of 400 with 10 px padding on each side gives 390 and 380.
        int currentRowTop = (r - l) - getPaddingRight();
        int paddingLeft = currentRowTop - getPaddingLeft();
        int top = getPaddingTop();
        int currentRowStartX = 0;
        int maxHeightInRow = 0;
        int index = 0;
        while (index < getChildCount()) {
            View child = getChildAt(index);
            if (child.getVisibility() != View.GONE) {
                // A child wider than the whole row still goes on an empty row, because wrapping is
                // tried only after something has been placed in it.
                if (currentRowStartX > 0 && child.getMeasuredWidth() + currentRowStartX > paddingLeft) {
                    currentRowStartX = 0;
                    top += maxHeightInRow + getRowGap();
                    maxHeightInRow = 0;
                }
                int widthDiff = currentRowTop - currentRowStartX;
                int measuredWidth = widthDiff - child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                // With a right edge of 390 and an empty row, a 100 px child spans 290 to 390; the
                // next child starts further left by that width plus the gap.
                child.layout(measuredWidth, top, widthDiff, measuredHeight + top);
                currentRowStartX = getGap() + currentRowStartX + child.getMeasuredWidth();
                maxHeightInRow = Math.max(maxHeightInRow, child.getMeasuredHeight());
            }
            index++;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int maxHeightInRow = 0;
        int totalHeight = 0;
        int currentRowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams vlp = child.getLayoutParams();
                int wSpec = vlp.width;
                // Fixed widths are exact, MATCH_PARENT takes the full content width exactly, and
                // WRAP_CONTENT is capped at the content width.
                int hSpec = wSpec >= 0 ? MeasureSpec.makeMeasureSpec(wSpec, MeasureSpec.EXACTLY) :
                        (wSpec == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY) :
                                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST));

                int vh = vlp.height;
                // Any height that is not a fixed size is measured UNSPECIFIED, letting the child
                // choose its own height.
                int vhSpec = vh >= 0 ? MeasureSpec.makeMeasureSpec(vh, MeasureSpec.EXACTLY) :
                        MeasureSpec.makeMeasureSpec(0, 0);

                child.measure(hSpec, vhSpec);
                // currentRowWidth includes a trailing gap, so the gap counts in the fit test. With
                // 300 px and 10 px gaps, 120 px children bring the width to 130 and then 260, and
                // a third child wraps because 260 + 120 > 300.
                if (currentRowWidth > 0 && child.getMeasuredWidth() + currentRowWidth > maxWidth) {
                    totalHeight += maxHeightInRow + getRowGap();
                    currentRowWidth = 0;
                    maxHeightInRow = 0;
                }
                currentRowWidth += child.getMeasuredWidth() + getGap();
                maxHeightInRow = Math.max(maxHeightInRow, child.getMeasuredHeight());
            }
        }
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The last row's height is added here because the loop adds a row's height only when it
        // wraps; the width always takes the spec size.
        setMeasuredDimension(measuredWidth, (getPaddingBottom() + (getPaddingTop() + (maxHeightInRow + totalHeight))));
    }
}
