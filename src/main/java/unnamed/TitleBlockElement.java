/*
 * The banner's title block, drawn last, between the cursor and contentRight: the name line ending
 * at contentRight with the VIP tag (a rounded plate, bordered except on design "a") just left of
 * it, the detail line under the name and, for design "c", the extra line under that. The block
 * starts at textTop, which centres it on the banner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TitleBlockElement implements Function1 {
    public final float contentRight;
    public final StaticLayout name;
    public final VipBannerLayout layout;
    public final float textTop;
    public final float nameHeight;
    public final float vipWidth;
    public final float vipHeight;
    public final Paint platePaint;
    public final Paint borderPaint;
    public final StaticLayout vip;
    public final StaticLayout detail;
    public final FloatHolder cursor;
    public final float detailHeight;
    public final ObjectHolder extra;
    public final float extraHeight;

    public TitleBlockElement(float contentRight, StaticLayout name, VipBannerLayout layout, float textTop, float nameHeight,
                             float vipWidth, float vipHeight, Paint platePaint, Paint borderPaint, StaticLayout vip,
                             StaticLayout detail, FloatHolder cursor, float detailHeight, ObjectHolder extra, float extraHeight) {
        this.contentRight = contentRight;
        this.name = name;
        this.layout = layout;
        this.textTop = textTop;
        this.nameHeight = nameHeight;
        this.vipWidth = vipWidth;
        this.vipHeight = vipHeight;
        this.platePaint = platePaint;
        this.borderPaint = borderPaint;
        this.vip = vip;
        this.detail = detail;
        this.cursor = cursor;
        this.detailHeight = detailHeight;
        this.extra = extra;
        this.extraHeight = extraHeight;
    }

    @Override
    public Object invoke(Object obj) {
        Canvas canvas = (Canvas) obj;
        float unit = layout.unit;
        float nameLeft = contentRight - name.getWidth();
        VipBannerLayout.drawLayout(canvas, name, nameLeft, textTop, nameHeight);
        // The VIP tag sits left of the name, centred on the name line, never left of the cursor.
        float plateRight = nameLeft - unit * 0.8F;
        float plateLeft = Math.max(cursor.value, plateRight - vipWidth);
        float plateTop = textTop + (nameHeight - vipHeight) / 2.0F;
        float radius = vipHeight / 2.0F;
        canvas.drawRoundRect(plateLeft, plateTop, plateRight, plateTop + vipHeight, radius, radius, platePaint);
        if (borderPaint != null) {
            canvas.drawRoundRect(plateLeft, plateTop, plateRight, plateTop + vipHeight, radius, radius, borderPaint);
        }
        VipBannerLayout.drawLayout(canvas, vip, plateLeft + (plateRight - plateLeft - vip.getWidth()) / 2.0F, plateTop, vipHeight);
        float detailTop = textTop + nameHeight + unit * 0.3F;
        VipBannerLayout.drawLayout(canvas, detail, cursor.value, detailTop, detailHeight);
        if (extra.value != null) {
            VipBannerLayout.drawLayout(canvas, (StaticLayout) extra.value, cursor.value, detailTop + detailHeight + unit * 0.4F, extraHeight);
        }
        return Unit.INSTANCE;
    }
}
