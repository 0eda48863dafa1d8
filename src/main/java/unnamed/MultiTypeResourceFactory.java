/*
 * A Glide decoder that, depending on kind, passes a file, bitmap or drawable through as a resource
 * without decoding it. Kind 0 wraps a File, kind 1 a Bitmap, and any other kind a Drawable.
 * handles accepts every model, but the cast inside it throws ClassCastException when the model is
 * not of the kind's type, before decode is reached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;

import java.io.File;

public final class MultiTypeResourceFactory implements ResourceDecoder {
    public final int kind;

    public MultiTypeResourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource decode(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0:
                File file = (File) model;
                // The file is returned as it is, and the width, height and options play no part.
                return new SimpleResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) model;
                // The unit decoders wrap the object unchanged, without resizing it, and a new
                // decoder is created on each call.
                return new UnitBitmapDecoder().decode(bitmap, width, height, options);
            default:
                Drawable drawable = (Drawable) model;
                return new UnitDrawableDecoder().decode(drawable, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object model, Options options) {
        // The casts serve only as type checks, and every model that passes them is accepted.
        switch (kind) {
            case 0:
                File file = (File) model;
                break;
            case 1:
                Bitmap bitmap = (Bitmap) model;
                break;
            default:
                Drawable drawable = (Drawable) model;
                break;
        }
        return true;
    }
}
