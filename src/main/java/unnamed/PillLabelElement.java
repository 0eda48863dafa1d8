/*
 * A banner's action pill: a fully rounded box at the cursor, vertically centred, with the action
 * label centred in it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PillLabelElement implements Function1 {
    public final float left;
    public final VipBannerLayout layout;
    public final float height;
    public final float width;
    public final Paint paint;
    public final StaticLayout text;

    public PillLabelElement(float left, VipBannerLayout layout, float height, float width, Paint paint, StaticLayout text) {
        this.left = left;
        this.layout = layout;
        this.height = height;
        this.width = width;
        this.paint = paint;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        float top = layout.halfHeight - height / 2.0F;
        canvas.drawRoundRect(left, top, left + width, top + height, height / 2.0F, height / 2.0F, paint);
        VipBannerLayout.drawLayout(canvas, text, left + (width - text.getWidth()) / 2.0F, top, height);
        return Unit.INSTANCE;
    }
}
