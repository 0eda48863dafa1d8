/*
 * A banner strip that draws one VipBanner at a time and cross-fades from currentIndex to
 * pendingIndex over 800 ms, with onDraw driving the fade frame by frame. Each banner's drawing
 * comes from a VipBannerLayout cached by banner id. The cache is cleared whenever the size
 * changes, because each layout is built for the width and height at the time. While the view is
 * attached and holds more than one banner, slideRunnable is posted on a main-thread handler after
 * 5 seconds. A tap reports the visible banner to onOpen. Banner images are requested through
 * Glide, at most once per URL.
 */
package app.melrivia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.PathInterpolator;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.VipBanner;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.AppHelpers;
import kotlin.ranges.RangesKt;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import unnamed.RoundedOutlineProvider;
import unnamed.SlideRunnable;
import unnamed.VipBannerLayout;
import unnamed.VipBannerTarget;
import kotlin.collections.CollectionsKt;

public final class VipBannerView extends View {
    public float corner;
    public final Typeface regularTypeface;
    public final Typeface boldTypeface;
    public final Typeface titleTypeface;
    public final Typeface bodyTypeface;
    public List banners;
    /**
     * Together with pendingIndex: -1 means no fade is running. A value of 0 or more is the banner
     * fading in, and it replaces currentIndex when the fade completes.
     */
    public int currentIndex;
    public int pendingIndex;
    /**
     * Uptime in milliseconds when the current fade began; onDraw measures elapsed time from it.
     */
    public long animStartTime;
    /**
     * Linear fade fraction from 0 to 1, reset to 0 when a fade completes.
     */
    public float progress;
    public final PathInterpolator interpolator;
    /**
     * A URL with an entry here is never requested again. requestedUrls separately stops a second
     * request for a URL that is still in flight.
     */
    public final HashMap loadedUrls;
    public final HashSet requestedUrls;
    /**
     * Maps a banner id to its VipBannerLayout, built lazily in drawBanner for the size at that
     * moment.
     */
    public final HashMap viewCache;
    public Function1 onOpen;
    public int bindSeq;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // The slide coroutine's name for the same main-thread handler.
    public final Handler slideHandler = handler;
    public final SlideRunnable slideRunnable;
    public final float density = getResources().getDisplayMetrics().density;
    public final PointF touchDownPoint;

    public VipBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.corner = 8.0f;
        this.banners = CollectionsKt.emptyList();
        this.pendingIndex = -1;
        // Eases the linear progress before it is used as the two banners' alpha values.
        this.interpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
        this.loadedUrls = new HashMap();
        this.requestedUrls = new HashSet();
        this.viewCache = new HashMap();
        final Typeface typeface = ResourcesCompat.getFont(context, R.font.iran_sans_regular);
        this.regularTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        final Typeface boldFont = ResourcesCompat.getFont(context, R.font.iran_sans_bold);
        this.boldTypeface = boldFont == null ? Typeface.DEFAULT_BOLD : boldFont;
        // The banner layout's names for the same two faces: titles bold, body text regular.
        this.titleTypeface = this.boldTypeface;
        this.bodyTypeface = this.regularTypeface;
        this.setOutlineProvider(new RoundedOutlineProvider(this, 1));
        // Drawing is clipped to the outline; setCorner turns clipping off for a corner of 0 or
        // less.
        this.setClipToOutline(true);
        this.slideRunnable = new SlideRunnable(20, this);
        this.touchDownPoint = new PointF();
    }

    public static StaticLayout createLayout(final CharSequence charSequence, final TextPaint textPaint, final float n, final Layout.Alignment alignment) {
        // Width rounds up and is at least 1. For example, 0.3 becomes 1 and 120.2 becomes 121.
        final int max = Math.max(1, (int) Math.ceil(n));
        // Always a single right-to-left line that is cut with an ellipsis at the end when the text
        // is wider than max.
        final StaticLayout build = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, max).setAlignment(alignment).setTextDirection(TextDirectionHeuristics.RTL).setIncludePad(false).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(max).build();
        return build;
    }

    public static TextPaint createTextPaint(final Typeface typeface, final float textSize, final int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        final TextPaint textPaint = new TextPaint(1);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setColor(color);
    
        textPaint.setLetterSpacing(0.0f);
        return textPaint;
    }

    public final void drawBanner(final Canvas canvas, final VipBanner vipBanner, float alpha) {
        // A practically invisible banner is skipped, which also avoids building its layout.
        if (alpha <= 0.001f) {
            return;
        }
        final String id = vipBanner.getId();
        final Object get = this.viewCache.get(id);
        Object layout;
        // A layout is created the first time a banner id is drawn and reused until onSizeChanged
        // clears the cache.
        if (get == null) {
            layout = new VipBannerLayout(this, vipBanner, this.getWidth(), this.getHeight());
            this.viewCache.put(id, layout);
        } else {
            layout = get;
        }
        final ArrayList items = ((VipBannerLayout)layout).items;
        if (alpha < 0.999f) {
            // Partial alpha draws all items into one offscreen layer that is composited at
            // alpha*255 (for example, 0.4 gives 102), so overlapping items fade as a single image.
            int saveCount = canvas.saveLayerAlpha(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight(), (int)(alpha * 255.0f));
            final Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ((Function1)iterator.next()).invoke(canvas);
            }
            canvas.restoreToCount(saveCount);
        } else {
            // Near-full alpha draws directly to the canvas, avoiding the cost of a layer.
            final Iterator iterator2 = items.iterator();
            while (iterator2.hasNext()) {
                ((Function1)iterator2.next()).invoke(canvas);
            }
        }
    }

    public final void loadBannerImage(final String s) {
        // Empty, loaded and already requested URLs are skipped. Because add returns false for
        // duplicates, the same test also records the new request.
        if (TextUtils.isEmpty(s) || this.loadedUrls.containsKey(s) || !this.requestedUrls.add(s)) {
            return;
        }
        Glide.with(this.getContext().getApplicationContext()).asBitmap().load(AppHelpers.toImageSource(s))
                .into(new VipBannerTarget(this, s));
    }

    public final int getBindSeq() {
        return this.bindSeq;
    }

    public final float getCorner() {
        return this.corner;
    }

    public final Function1 getOnOpen() {
        return this.onOpen;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the callback first keeps a reattach from queuing a second auto-slide.
        this.handler.removeCallbacks(this.slideRunnable);
        // Auto-slide only starts with at least two banners, 5000 ms after attaching.
        if (this.isAttachedToWindow() && this.banners.size() > 1) {
            this.handler.postDelayed(this.slideRunnable, 5000L);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling here keeps a pending slide from running after the view leaves the window.
        this.handler.removeCallbacks(this.slideRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (this.banners.isEmpty()) {
            return;
        }
        // Zero width means the view is not laid out yet, and any layout built now would have no
        // size.
        if (this.getWidth() == 0) {
            return;
        }
        // Advance the cross-fade; once complete, the pending banner becomes the current one.
        if (this.pendingIndex >= 0) {
            // Elapsed time divided by 800 gives linear progress. For example, 200 ms in gives
            // 0.25; the result is clamped to the range 0 to 1.
            final float clamp = RangesKt.coerceIn((float)(SystemClock.uptimeMillis() - this.animStartTime) / 800.0f, 0.0f, 1.0f);
            this.progress = clamp;
            // On completion the pending banner becomes current, so this frame already draws it
            // alone at full alpha.
            if (clamp >= 1.0f) {
                this.currentIndex = this.pendingIndex;
                this.pendingIndex = -1;
                this.progress = 0.0f;
            }
        }
        float interpolation;
        if (this.pendingIndex >= 0) {
            interpolation = this.interpolator.getInterpolation(this.progress);
        }
        else {
            interpolation = 0.0f;
        }
        // The current banner's alpha falls as the eased value rises, and the pending banner gets
        // the matching opposite alpha.
        this.drawBanner(canvas, (VipBanner)this.banners.get(this.currentIndex), 1.0f - interpolation);
        if (this.pendingIndex >= 0) {
            this.drawBanner(canvas, (VipBanner)this.banners.get(this.pendingIndex), interpolation);
            // A new frame is requested only while a fade is running, which keeps the animation
            // going until it completes.
            this.postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Fixed 1080x160 aspect ratio.
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width at a ratio of 160/1080 and ignores the height spec. For example,
        // 720 px wide gives round(106.67) = 107.
        this.setMeasuredDimension(size, Math.round(size * 160.0f / 1080.0f));
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Cached layouts were built for the old size, so they are dropped and rebuilt on the next
        // draw.
        this.viewCache.clear();
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        final int action = motionEvent.getAction();
        // On ACTION_DOWN the press position is stored, and returning true claims the gesture so
        // the matching up event arrives here.
        if (action == 0) {
            this.touchDownPoint.set(motionEvent.getX(), motionEvent.getY());
            return true;
        }
        // Anything other than ACTION_UP, such as move or cancel, gets the default handling.
        if (action != 1) {
            return super.onTouchEvent(motionEvent);
        }
        // A release within 12 dp of the press counts as a tap; at density 3 that is 36 px.
        if (Math.hypot(motionEvent.getX() - this.touchDownPoint.x, motionEvent.getY() - this.touchDownPoint.y) < this.density * 12) {
            return this.performClick();
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        // While a fade is running, the incoming banner counts as the one tapped. A null result
        // skips the callback.
        final VipBanner vipBanner = (VipBanner)CollectionsKt.getOrNull(this.banners, (this.pendingIndex >= 0) ? this.pendingIndex : this.currentIndex);
        if (vipBanner != null) {
            final Function1 onOpen = this.onOpen;
            if (onOpen != null) {
                onOpen.invoke(vipBanner);
            }
        }
        return true;
    }

    public final void setBindSeq(final int bindSeq) {
        this.bindSeq = bindSeq;
    }

    public final void setCorner(final float corner) {
        this.corner = corner;
        // Clipping is on only for a positive corner. invalidateOutline makes the outline provider
        // compute a new outline with the changed value.
        this.setClipToOutline(corner > 0.0f);
        this.invalidateOutline();
        this.invalidate();
    }

    public final void setOnOpen(final Function1 onOpen) {
        this.onOpen = onOpen;
    }

}
