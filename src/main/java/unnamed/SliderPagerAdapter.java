/*
 * Adapter of the coin-coupon detail screen's image pager: one page a Slider, its image loaded
 * with Glide. A click on a page goes (ItemViewHolder -> ClickDispatcher2 kind 22) to the listener
 * with the slider at the clicked position. submitList(list, commit) comes from ListAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.melrivia.coin_coupon.Slider;
import app.melrivia.mobile.R;

import com.bumptech.glide.Glide;

public final class SliderPagerAdapter extends ListAdapter<Slider, ItemViewHolder> {
    // Two slides are the same when they show the same image; Slider is a data class, so equals
    // compares both fields for the content.
    public static final DiffUtil.ItemCallback<Slider> DIFF = new DiffUtil.ItemCallback<Slider>() {
        @Override
        public boolean areItemsTheSame(@NonNull Slider a, @NonNull Slider b) {
            return a.getImage().equals(b.getImage());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Slider a, @NonNull Slider b) {
            return a.equals(b);
        }
    };

    public final SliderListener listener;

    public SliderPagerAdapter(SliderListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConstraintLayout root = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider, parent, false);
        return new ItemViewHolder(this, new ItemBinding(root));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.slider_image);
        Glide.with(image).load(getItem(position).getImage()).into(image);
    }
}
