/*
 * A banner's background step (VipBannerLayout) for design "c" and any design other than "a" and
 * "b" (kind 12): a plain light fill over the whole banner, on which the gold mark (MarkElement)
 * and the coupon area of design "c" are drawn. Designs "a" and "b" use GradientFill instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.melrivia.view.VipBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerDrawStep implements Function1 {
    public final VipBannerView banner;
    public final int kind;
    public final VipBannerLayout layout;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BannerDrawStep(VipBannerView banner, int kind, VipBannerLayout layout) {
        this.banner = banner;
        this.kind = kind;
        this.layout = layout;
        this.paint.setColor(Color.parseColor("#FFF8E7"));
    }

    @Override
    public final Object invoke(Object canvas) {
        ((Canvas) canvas).drawRect(0.0F, 0.0F, this.layout.width, this.layout.height, this.paint);
        return Unit.INSTANCE;
    }
}
