/*
 * RecyclerView adapter of CouponPicturesFragment: one square, rounded image cell per picture URL of
 * the coupon. The fragment fills items itself (replacing the list and calling refreshAll, or
 * appending an uploaded picture), so the adapter holds no other state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class CouponImagesAdapter extends RecyclerView.Adapter<CouponImagesAdapter.ImageHolder> {
    public final ArrayList items = new ArrayList();

    /** Redraws every cell after the fragment replaced items in place. */
    public final void refreshAll() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // 96dp cells with a 4dp gap; the list scrolls horizontally in the pictures card.
        int size = Math.round(96.0f * density);
        ImageView image = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        int gap = Math.round(4.0f * density);
        params.setMargins(gap, gap, gap, gap);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setClipToOutline(true);
        image.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10.0f * density);
            }
        });
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Glide.with(holder.image).load((String) items.get(position)).into(holder.image);
    }

    /** Holds the cell's only view. */
    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
