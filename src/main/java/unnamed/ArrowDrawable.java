/*
 * Draws a filled, anti-aliased grey triangle pointing down. Its top edge spans the full width of
 * the bounds, and its tip sits at the centre of the bottom edge. The intrinsic size is 8 by 5
 * units, multiplied by the density read from the dimensions object.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
    public final Paint paint;
    public final DateFilterView dimensions;

    public ArrowDrawable(DateFilterView dimensions) {
        this.dimensions = dimensions;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the two slanted edges of the triangle.
        Paint paint = new Paint(1);
        // Placeholder grey: the first commit left the colour empty, which parseColor rejects.
        paint.setColor(Color.parseColor("#757575"));
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        Rect bounds = getBounds();
        bounds.getClass();
        Path path = new Path();
        path.moveTo((float) bounds.left, (float) bounds.top);
        path.lineTo((float) bounds.right, (float) bounds.top);
        // The third vertex is the bottom centre, and close() joins it back to the top-left corner;
        // for bounds 0..16 by 0..10 the triangle is (0,0), (16,0), (8,10).
        path.lineTo(bounds.exactCenterX(), (float) bounds.bottom);
        path.close();
        canvas.drawPath(path, this.paint);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getIntrinsicHeight() {
        // The cast truncates, so a density of 2.0 gives 10 pixels but 1.5 gives 7 rather than 7.5.
        return (int) (this.dimensions.density * 5.0f);
    }

    @Override
    public final int getIntrinsicWidth() {
        return (int) (this.dimensions.density * 8.0f);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the pixels outside the triangle stay transparent.
        return -3;
    }
}
