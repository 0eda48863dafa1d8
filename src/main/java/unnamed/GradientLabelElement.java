/*
 * A banner step for design "c" without a coupon picture: the reserved left area filled with its
 * gradient, and the "view profile" label centred in it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientLabelElement implements Function1 {
    public final float width;
    public final VipBannerLayout layout;
    public final Paint paint;
    public final StaticLayout text;

    public GradientLabelElement(float width, VipBannerLayout layout, Paint paint, StaticLayout text) {
        this.width = width;
        this.layout = layout;
        this.paint = paint;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        canvas.drawRect(0.0F, 0.0F, width, layout.height, paint);
        VipBannerLayout.drawLayout(canvas, text, (width - text.getWidth()) / 2.0F, 0.0F, layout.height);
        return Unit.INSTANCE;
    }
}
