/*
 * A banner's background step (VipBannerLayout): fills the whole banner with the prepared gradient
 * paint; kind 0 is design "a"'s horizontal gradient, kind 1 design "b"'s radial one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientFill implements Function1 {
    public final VipBannerLayout layout;
    public final Paint paint;
    public final int kind;

    public GradientFill(VipBannerLayout layout, Paint paint, int kind) {
        this.layout = layout;
        this.paint = paint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvas) {
        ((Canvas) canvas).drawRect(0.0F, 0.0F, layout.width, layout.height, paint);
        return Unit.INSTANCE;
    }
}
