/*
 * Watches the document image load of DocumentImageFragment: when it fails, the empty image is
 * hidden and the "could not load" text shown instead. A loaded image is left to Glide to show.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DocumentImageLoadListener implements RequestListener<Drawable> {
    public final DocumentImageFragment fragment;

    public DocumentImageLoadListener(DocumentImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The view may be gone when a late failure arrives.
        DocumentImageBinding binding = fragment.binding;
        if (binding != null) {
            binding.imgDoc.setVisibility(View.GONE);
            binding.txtLoadError.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
