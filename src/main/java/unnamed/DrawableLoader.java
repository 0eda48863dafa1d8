/*
 * Loads a drawable for a URL on the calling thread through Glide. The request is built from
 * AppHelpers.toImageSource(url) and submitted with submit(), which asks for Glide's original size
 * (Integer.MIN_VALUE for both dimensions) and delivers into a FutureTarget on a direct executor;
 * invoke() then blocks on that target's get(). Both variant branches run the same code.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

import kotlin.jvm.functions.Function0;

public final class DrawableLoader implements Function0 {
    public final int variant;
    public final Context context;
    public final String url;

    public DrawableLoader(int variant, Context context, String url) {
        this.variant = variant;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String url = this.url;
        Context context = this.context;
        // get() declares InterruptedException and ExecutionException, which invoke() cannot; they
        // are rethrown wrapped.
        try {
            switch (variant) {
                case 0:
                    FutureTarget target = Glide.with(context).load(AppHelpers.toImageSource(url)).submit();
                    // get() blocks until Glide delivers a result, so invoke must not run on the main
                    // thread.
                    return (Drawable) target.get();
                default:
                    FutureTarget target2 = Glide.with(context).load(AppHelpers.toImageSource(url)).submit();
                    return (Drawable) target2.get();
            }
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
