/*
 * Draws one banner slide onto a Canvas that arrives as an Object. If the bitmap cached under
 * imageKey in the banner's loadedUrls is present, it is scaled to cover the slide and faded out
 * toward the right edge. Then a rounded card is drawn on the left, vertically centred, and the
 * prepared StaticLayout is drawn inside it. All geometry comes from the shared VipBannerLayout
 * metrics and the sizes passed in, and the callback always returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.StaticLayout;

import app.melrivia.view.VipBannerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipBannerDrawable implements Function1 {
    public final VipBannerView banner;
    public final String imageKey;
    public final VipBannerLayout metrics;
    public final float cardHeight;
    public final float cardWidth;
    public final StaticLayout textLayout;
    public final float slideWidth;

    public VipBannerDrawable(VipBannerView view, String imageKey, VipBannerLayout metrics,
                             float cardHeight, float cardWidth, StaticLayout textLayout,
                             float slideWidth) {
        this.banner = view;
        this.imageKey = imageKey;
        this.metrics = metrics;
        this.cardHeight = cardHeight;
        this.cardWidth = cardWidth;
        this.textLayout = textLayout;
        this.slideWidth = slideWidth;
    }

    @Override
    public final Object invoke(Object canvasObj) {
        VipBannerLayout m = this.metrics;
        float cy = m.halfHeight;
        Canvas canvas = (Canvas) canvasObj;
        canvas.getClass();
        Bitmap image = (Bitmap) this.banner.loadedUrls.get(this.imageKey);
        if (image != null) {
            // Background image
            int saveCount = canvas.saveLayer(0.0f, 0.0f, this.slideWidth, m.height, null);
            float scaleX = this.slideWidth / image.getWidth();
            float scaleY = m.height / image.getHeight();
            // Taking the larger scale covers the whole slide and crops the overflow. For example,
            // with a 400x200 slide and a 100x100 image, the scales are 4 and 2, so the image is
            // drawn at 400x400 and overflows by 100 above and below centre.
            float scale = Math.max(scaleX, scaleY);
            float dw = scale * image.getWidth();
            float dh = scale * image.getHeight();
            float left = (this.slideWidth / 2.0f) - dw / 2.0f;
            float top = cy - dh / 2.0f;
            RectF dst = new RectF(left, top, dw / 2.0f + this.slideWidth / 2.0f, dh / 2.0f + cy);
            // Flags 3 are ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG, giving smooth scaling.
            canvas.drawBitmap(image, null, dst, new Paint(3));
            // Fade mask
            Paint fadePaint = new Paint();
            // The gradient runs from transparent at the right edge to opaque black at 70% of the
            // width, and CLAMP keeps everything left of that point opaque. Through DST_IN, the
            // image keeps only the gradient's alpha, so it fades out across the rightmost 30%.
            fadePaint.setShader(new LinearGradient(this.slideWidth, 0.0f, this.slideWidth * 0.70f, 0.0f,
                    0, Color.BLACK, Shader.TileMode.CLAMP));
            fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawRect(0.0f, 0.0f, this.slideWidth, m.height, fadePaint);
            // Restoring composites the faded image back onto the canvas.
            canvas.restoreToCount(saveCount);
        }

        // Card
        float cardLeft = m.unit * 1.6f;
        // The card is centred on halfHeight, so cardHeight may extend above or below the metrics'
        // height if it is larger than it.
        float cardTop = cy - cardHeight / 2.0f;
        float cardRight = cardLeft + cardWidth;
        float cardBottom = cy + cardHeight / 2.0f;
        RectF cardRect = new RectF(cardLeft, cardTop, cardRight, cardBottom);

        // Flag 1 is ANTI_ALIAS_FLAG, which gives smooth rounded corners.
        Paint cardPaint = new Paint(1);
        cardPaint.setColor(-1754827);
        float cornerRadius = m.unit * 1.0f;
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);

        // Text layout
        float textLeft = cardLeft + m.unit * 1.4f;
        // The text starts 1.4 units inside the card's left edge and receives the card's top and
        // height for its vertical placement.
        VipBannerLayout.drawLayout(canvas, this.textLayout, textLeft, cardRect.top, cardRect.height());
        return Unit.INSTANCE;
    }
}
