/*
 * RecyclerView adapter of CouponPicturesFragment: one row (CouponImageViewHolder,
 * coupon_image_row) per picture URL of the coupon, the first marked as the main picture. The
 * fragment fills items itself (replacing the list and calling refreshAll, or appending an uploaded
 * picture); the rows' buttons move a picture up or down or remove it, which changes the order and
 * the set of pictures the coupon is saved with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public final class CouponImagesAdapter extends RecyclerView.Adapter<CouponImageViewHolder> implements CouponImageListener {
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
    public CouponImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_image_row, parent, false), this);
    }

    @Override
    public void onBindViewHolder(CouponImageViewHolder holder, int position) {
        Glide.with(holder.imageView).load((String) items.get(position)).into(holder.imageView);
        holder.titleView.setText(position == 0 ? holder.titleView.getContext().getString(R.string.str_coupon_image_main) : "");
        holder.upButton.setEnabled(position > 0);
        holder.downButton.setEnabled(position < items.size() - 1);
    }

    // A tap on the picture itself changes nothing; the buttons below it act on it.
    @Override
    public void onImageClick(int position) {
    }

    @Override
    public void onMoveUp(int position) {
        if (position <= 0 || position >= items.size()) return;
        Collections.swap(items, position, position - 1);
        notifyDataSetChanged();
    }

    @Override
    public void onMoveDown(int position) {
        if (position < 0 || position >= items.size() - 1) return;
        Collections.swap(items, position, position + 1);
        notifyDataSetChanged();
    }

    @Override
    public void onRemove(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyDataSetChanged();
    }
}
