package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Transformation that returns the resource unchanged for any size and adds nothing to the disk
 * cache key. IDENTITY is the shared instance.
 */
public final class IdentityTransformation2 implements Transformation {
    public static final IdentityTransformation2 IDENTITY = new IdentityTransformation2();

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
