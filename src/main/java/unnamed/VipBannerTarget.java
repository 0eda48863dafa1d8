/*
 * Loads one banner image for a VipBannerView and tracks its request under a single key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.melrivia.view.VipBannerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * پس از بارگذاری موفق عکس، آن را در loadedUrls ذخیره می‌کند و
 * <code>invalidate()</code> را فراخوانی می‌کند تا VipBannerView مجدداً draw شود.
 */
public final class VipBannerTarget extends CustomTarget {

    public final VipBannerView banner;
    public final String key;

    public VipBannerTarget(VipBannerView banner, String key) {
        this.banner = banner;
        this.key = key;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The bitmap is cached before the pending mark is removed, so the key is never in neither
        // map between the two steps.
        banner.loadedUrls.put(key, bitmap);
        banner.requestedUrls.remove(key);
        banner.invalidate();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failure only clears the pending mark and caches nothing.
        banner.requestedUrls.remove(key);
    }

    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {}
}
