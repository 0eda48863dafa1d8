/*
 * The coupon detail's round price dial: a grey ring with a coloured arc that shows where the
 * progress value (the coupon's new price) sits between minProgress and maxProgress (its old
 * price). The fragment sets the bounds, then setProgressDisplayAndInvalidate draws the value.
 */
package app.melrivia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleSeekBar extends View {
    public int minProgress;
    public int maxProgress = 100;
    public int progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#28A745"));
    }

    /** Sets the value, kept inside the bounds, and redraws. */
    public void setProgressDisplayAndInvalidate(int value) {
        progress = Math.max(minProgress, Math.min(maxProgress, value));
        invalidate();
    }

    /** The share of the ring the value fills, 0 when the bounds are empty. */
    public float getFraction() {
        int range = maxProgress - minProgress;
        return range <= 0 ? 0f : (progress - minProgress) / (float) range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        // The arc starts at the top and runs clockwise.
        canvas.drawArc(bounds, -90f, 360f * getFraction(), false, arcPaint);
    }
}
