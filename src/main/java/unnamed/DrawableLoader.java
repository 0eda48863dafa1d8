/*
 * Loads a drawable for a URL on the calling thread through Glide. The request is built from
 * AppHelpers.toImageSource(url), with both override dimensions set to Integer.MIN_VALUE, Glide's
 * original-size marker. It is started into a DrawableFutureTarget on a direct executor, and load()
 * then blocks on that target's get(). Both variant branches run the same code.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader implements Computation {
    public final int variant;
    public final Context context;
    public final String url;

    public DrawableLoader(int variant, Context context, String url) {
        this.variant = variant;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object load() {
        int variant = this.variant;
        String url = this.url;
        Context context = this.context;
        switch (variant) {
            case 0:
                ImageRequest request = (ImageRequest) ((ImageRequest) com.bumptech.glide.a.d(context).e(AppHelpers.toImageSource(url)).i()).overrideSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
                DrawableFutureTarget target = new DrawableFutureTarget();
                request.intoTarget(target, target, request, Intrinsics.directExecutor);
                // get() blocks until Glide delivers a result, so load must not run on the main
                // thread.
                return (Drawable) target.get();
            default:
                ImageRequest request2 = (ImageRequest) ((ImageRequest) com.bumptech.glide.a.d(context).e(AppHelpers.toImageSource(url)).i()).overrideSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
                DrawableFutureTarget target2 = new DrawableFutureTarget();
                request2.intoTarget(target2, target2, request2, Intrinsics.directExecutor);
                return (Drawable) target2.get();
        }
    }
}
