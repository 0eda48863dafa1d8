/*
 * Outline with rounded corners, so that views that clip to their outline show rounded corners.
 * Kind 1 (with a VipBannerView) reads the banner's corner, in dp, each time the outline is asked
 * for, so setCorner's invalidateOutline takes the new radius; the float constructor gives a fixed
 * radius in pixels (the coupon image's 7 dp).
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.melrivia.view.VipBannerView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;
    public final float radius;

    public RoundedOutlineProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.radius = 0f;
    }

    public RoundedOutlineProvider(float radius) {
        this.kind = 0;
        this.target = null;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        float r = this.radius;
        if (kind == 1) {
            VipBannerView banner = (VipBannerView) target;
            // The banner keeps its corner in dp; the outline wants pixels.
            r = banner.getCorner() * banner.density;
        }
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.max(r, 0f));
    }
}
