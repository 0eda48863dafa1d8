/*
 * A banner's maximum-discount box at the cursor: the amount line over its label, both centred on
 * one axis. Design "a" draws them on a white rounded box (its padding is non-zero); the other
 * designs draw the two lines straight on the background.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountElement implements Function1 {
    public final VipBannerLayout layout;
    public final float boxHeight;
    public final String design;
    public final float left;
    public final float width;
    public final StaticLayout amount;
    public final float paddingX;
    public final float paddingY;
    public final float amountHeight;
    public final StaticLayout label;
    public final float labelHeight;

    public DiscountElement(VipBannerLayout layout, float boxHeight, String design, float left, float width, StaticLayout amount,
                           float paddingX, float paddingY, float amountHeight, StaticLayout label, float labelHeight) {
        this.layout = layout;
        this.boxHeight = boxHeight;
        this.design = design;
        this.left = left;
        this.width = width;
        this.amount = amount;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.amountHeight = amountHeight;
        this.label = label;
        this.labelHeight = labelHeight;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        float top = layout.halfHeight - boxHeight / 2.0F;
        if ("a".equals(design)) {
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(-1);
            canvas.drawRoundRect(left, top, left + width, top + boxHeight, layout.unit, layout.unit, box);
        }
        VipBannerLayout.drawLayout(canvas, amount, left + paddingX, top + paddingY, amountHeight);
        VipBannerLayout.drawLayout(canvas, label, left + paddingX, top + paddingY + amountHeight, labelHeight);
        return Unit.INSTANCE;
    }
}
