/*
 * Adapter of CouponDetailFragment's image pager (a ViewPager2): one full-size, cropped image per
 * Slider, loaded with Glide. The list lives in differ, which the fragment feeds with submitList,
 * so an unchanged image list keeps its pages. A tap on a page hands its Slider to the click
 * callback (the full-screen image viewer).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.coin_coupon.Slider;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function1;

public final class CouponDetailPagerAdapter2 extends RecyclerView.Adapter<CouponDetailPagerAdapter2.PageHolder> {
    /** Slides are the same page when they show the same image. */
    public static final DiffUtil.ItemCallback<Slider> SAME_IMAGE = new DiffUtil.ItemCallback<Slider>() {
        @Override
        public boolean areItemsTheSame(@NonNull Slider a, @NonNull Slider b) {
            return a.getImage().equals(b.getImage());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Slider a, @NonNull Slider b) {
            return a.equals(b);
        }
    };

    public final Function1 onClick;
    public final AsyncListDiffer<Slider> differ;

    public CouponDetailPagerAdapter2(Function1 onClick) {
        this.onClick = onClick;
        this.differ = new AsyncListDiffer<>(this, SAME_IMAGE);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 requires its pages to fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        Slider slider = differ.getCurrentList().get(position);
        Glide.with(holder.image).load(slider.getImage()).into(holder.image);
        holder.image.setOnClickListener((View v) -> onClick.invoke(slider));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
