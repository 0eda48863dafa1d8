/*
 * Fades the SwipeRefreshLayout progress drawable's alpha in a straight line from fromAlpha to
 * toAlpha.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int fromAlpha;
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int fromAlpha, int toAlpha) {
        super();
        this.refreshLayout = refreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The layout's progress drawable field is package-private; the same drawable is the image of
        // the spinner circle view, which the layout adds as its first child.
        CircularProgressDrawable progressDrawable = (CircularProgressDrawable) ((ImageView) this.refreshLayout.getChildAt(0)).getDrawable();
        // Example: from 76 to 255 at time 0.5 gives 179 * 0.5 + 76 = 165.5, which is truncated to
        // 165.
        int alpha = (int) ((float) (this.toAlpha - this.fromAlpha) * interpolatedTime + (float) this.fromAlpha);
        progressDrawable.setAlpha(alpha);
    }
}
