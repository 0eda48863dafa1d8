package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class MultiTypeResourceFactory implements ResourceDecoder {
    public final int kind;

    public MultiTypeResourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource decode(Object model, int width, int height, DecodeOptions options) {
        switch (kind) {
            case 0:
                File file = (File) model;
                return new SimpleValueResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) model;
                return new SimpleValueResource(3, bitmap);
            default:
                Drawable drawable = (Drawable) model;
                return drawable != null ? new DrawableValueResource(drawable, 1) : null;
        }
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) {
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
