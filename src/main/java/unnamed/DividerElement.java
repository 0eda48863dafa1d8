/*
 * Design "b"'s thin vertical divider after the discount box: 0.15 units wide, over the middle half
 * of the banner's height, in a translucent white.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DividerElement implements Function1 {
    public final float x;
    public final VipBannerLayout layout;

    public DividerElement(float x, VipBannerLayout layout) {
        this.x = x;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(x, layout.height * 0.25F, x + layout.unit * 0.15F, layout.height * 0.75F, paint);
        return Unit.INSTANCE;
    }
}
