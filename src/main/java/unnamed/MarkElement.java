/*
 * The banner's mark at its right edge (VipBannerLayout): the banner's photo in a circle of
 * markSize centred on markCenter and the vertical middle, ringed with a stroke of the design's
 * mark colour. Until the photo has loaded the ring is drawn alone and the load is asked for; the
 * view draws again when it arrives.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.melrivia.view.VipBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarkElement implements Function1 {
    public final String design;
    public final float markCenter;
    public final VipBannerLayout layout;
    public final float markSize;
    public final VipBannerView banner;
    public final float strokeWidth;
    public final int markColor;

    public MarkElement(String design, float markCenter, VipBannerLayout layout, float markSize, VipBannerView banner, float strokeWidth, int markColor) {
        this.design = design;
        this.markCenter = markCenter;
        this.layout = layout;
        this.markSize = markSize;
        this.banner = banner;
        this.strokeWidth = strokeWidth;
        this.markColor = markColor;
    }

    @Override
    public Object invoke(Object canvasObj) {
        Canvas canvas = (Canvas) canvasObj;
        float cy = layout.halfHeight;
        float radius = markSize / 2.0F;
        String photo = layout.data.getPhoto();
        Bitmap image = (Bitmap) banner.loadedUrls.get(photo);
        if (image != null) {
            // Scaled to cover the circle, like the slide images.
            float scale = Math.max(markSize / image.getWidth(), markSize / image.getHeight());
            float dw = scale * image.getWidth();
            float dh = scale * image.getHeight();
            int save = canvas.save();
            Path circle = new Path();
            circle.addCircle(markCenter, cy, radius, Path.Direction.CW);
            canvas.clipPath(circle);
            canvas.drawBitmap(image, null, new RectF(markCenter - dw / 2.0F, cy - dh / 2.0F, markCenter + dw / 2.0F, cy + dh / 2.0F), new Paint(3));
            canvas.restoreToCount(save);
        } else {
            // Skips empty, loaded and already requested photos itself.
            banner.loadBannerImage(photo);
        }
        Paint ring = new Paint(1);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(strokeWidth);
        ring.setColor(markColor);
        // Inset by half the stroke so the ring stays inside the mark's square.
        canvas.drawCircle(markCenter, cy, radius - strokeWidth / 2.0F, ring);
        return Unit.INSTANCE;
    }
}
