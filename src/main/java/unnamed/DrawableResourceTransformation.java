/*
 * Adapts a transformation so Glide can apply it to a drawable resource, building a fresh
 * DrawableTransformation on each transform call and delegating the work to it. The disk cache key,
 * equality and hash all come from the wrapped transformation alone. Two instances that differ only
 * in isRequired are therefore equal and write the same cache key.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;

import java.security.MessageDigest;

public final class DrawableResourceTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean isRequired;

    public DrawableResourceTransformation(Transformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        // Glide's DrawableToBitmapConverter is package-private, so the drawable-to-bitmap
        // conversion, the wrapped transformation and the re-wrapping run through the library's
        // public DrawableTransformation, which does the same steps.
        return new DrawableTransformation(this.wrapped, this.isRequired).transform(context, resource, width, height);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof is false for null, so a null argument returns false; there is no identity
        // shortcut, and equality rests entirely on the wrapped transformation's own equals.
        if (!(object instanceof DrawableResourceTransformation)) return false;
        var transformation = (DrawableResourceTransformation) object;
        return this.wrapped.equals(transformation.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
