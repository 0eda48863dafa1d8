package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableResourceTransformation implements Transformation2 {
    public final Transformation2 wrapped;
    public final boolean isRequired;

    public DrawableResourceTransformation(Transformation2 wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final ValueHolder transform(Context context, ValueHolder resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        var bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, width, height);
        if (bitmapResource == null) {
            if (!this.isRequired) return resource;
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        var transformed = this.wrapped.transform(context, bitmapResource, width, height);
        if (transformed.equals(bitmapResource)) {
            transformed.clear();
            return resource;
        }
        Resources resources = context.getResources();
        return new DrawableResource(resources, transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DrawableResourceTransformation)) return false;
        var transformation = (DrawableResourceTransformation) object;
        return this.wrapped.equals(transformation.wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
