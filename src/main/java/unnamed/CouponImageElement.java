/*
 * One drawing step of a design "c" banner (VipBannerLayout): the coupon image filling the reserved
 * area at the left (areaWidth wide, the banner's full height, cropped to fill), with the discount
 * percentage on a badge over its top-left corner. The image comes from the banner's Glide cache of
 * loaded URLs; until it has arrived the step asks the banner to load it (the banner redraws when
 * it comes) and draws only the badge.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;

import app.melrivia.view.VipBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CouponImageElement implements Function1 {
    public final VipBannerView banner;
    public final String imageUrl;
    public final VipBannerLayout layout;
    public final float badgeHeight;
    public final float badgeWidth;
    public final StaticLayout pctLayout;
    public final float areaWidth;
    /** Flag 1 is Paint.ANTI_ALIAS_FLAG; 2 FILTER_BITMAP_FLAG for the scaled image. */
    public final Paint imagePaint = new Paint(3);
    public final Paint badgePaint = new Paint(1);

    public CouponImageElement(VipBannerView banner, String imageUrl, VipBannerLayout layout, float badgeHeight,
            float badgeWidth, StaticLayout pctLayout, float areaWidth) {
        this.banner = banner;
        this.imageUrl = imageUrl;
        this.layout = layout;
        this.badgeHeight = badgeHeight;
        this.badgeWidth = badgeWidth;
        this.pctLayout = pctLayout;
        this.areaWidth = areaWidth;
        // The badge uses the banners' discount red.
        badgePaint.setColor(-1457318);
    }

    @Override
    public Object invoke(Object arg) {
        Canvas canvas = (Canvas) arg;
        Object loaded = banner.loadedUrls.get(imageUrl);
        if (loaded instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) loaded;
            // Center-crop: the part of the bitmap with the area's aspect ratio.
            float areaRatio = areaWidth / layout.height;
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            Rect src;
            if ((float) bw / bh > areaRatio) {
                int w = Math.round(bh * areaRatio);
                src = new Rect((bw - w) / 2, 0, (bw - w) / 2 + w, bh);
            } else {
                int h = Math.round(bw / areaRatio);
                src = new Rect(0, (bh - h) / 2, bw, (bh - h) / 2 + h);
            }
            canvas.drawBitmap(bitmap, src, new RectF(0f, 0f, areaWidth, layout.height), imagePaint);
        } else {
            banner.loadBannerImage(imageUrl);
        }
        float radius = layout.unit;
        canvas.drawRoundRect(new RectF(0f, 0f, badgeWidth, badgeHeight), radius, radius, badgePaint);
        int save = canvas.save();
        // The text is centred in the badge.
        canvas.translate((badgeWidth - pctLayout.getWidth()) / 2f, (badgeHeight - pctLayout.getHeight()) / 2f);
        pctLayout.draw(canvas);
        canvas.restoreToCount(save);
        return Unit.INSTANCE;
    }
}
