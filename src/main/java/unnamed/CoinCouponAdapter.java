/*
 * Grid adapter of the coin coupons on CoinStepsFragment (at most four, from updateCoupons). A cell
 * shows the coupon's picture, title, business and the coins it needs; a tap opens
 * CoinCouponDetailFragment from the walk screen with the user's current coin balance, which the
 * detail screen checks before buying. The list is mirrored with scaleX -1 by the fragment, so each
 * cell is mirrored back.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.Step;

import com.bumptech.glide.Glide;

import java.util.Objects;

public final class CoinCouponAdapter extends ListAdapter<Step.CoinCoupon, CoinCouponAdapter.CellHolder> {
    public final CoinStepsFragment fragment;

    public CoinCouponAdapter(CoinStepsFragment fragment) {
        super(new DiffUtil.ItemCallback<Step.CoinCoupon>() {
            @Override
            public boolean areItemsTheSame(@NonNull Step.CoinCoupon a, @NonNull Step.CoinCoupon b) {
                return Objects.equals(a.getCoinCouponId(), b.getCoinCouponId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Step.CoinCoupon a, @NonNull Step.CoinCoupon b) {
                // A data class: equal fields, equal cell.
                return a.equals(b);
            }
        });
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Undoes the list's horizontal mirror.
        cell.setScaleX(-1.0f);
        int pad = Math.round(6.0f * density);
        cell.setPadding(pad, pad, pad, pad);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        params.setMargins(pad, pad, pad, pad);
        cell.setLayoutParams(params);

        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setClipToOutline(true);
        image.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10.0f * density);
            }
        });
        cell.addView(image, new LinearLayout.LayoutParams(-1, Math.round(96.0f * density)));
        TextView title = text(cell, 13.0f, "#263238", true);
        TextView business = text(cell, 11.0f, "#607D8B", false);
        TextView coins = text(cell, 12.0f, "#D9AD0A", true);
        return new CellHolder(cell, image, title, business, coins);
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        Step.CoinCoupon coupon = getItem(position);
        Glide.with(holder.image).load(coupon.getImage()).into(holder.image);
        holder.title.setText(coupon.getTitle());
        String business = coupon.getBusinessTitle();
        holder.business.setText(business != null ? business : "");
        holder.business.setVisibility(business == null || business.isEmpty() ? View.GONE : View.VISIBLE);
        holder.coins.setText(coupon.getCoinNeed() + " سکه");
        holder.itemView.setOnClickListener(view -> open(coupon));
    }

    /** Opens the coupon's detail with the same arguments as the other coin-coupon links. */
    private void open(Step.CoinCoupon coupon) {
        CoinCouponDetailFragment detail = new CoinCouponDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromWalk", true);
        args.putString("coinCouponId", coupon.getCoinCouponId());
        args.putString("balance", fragment.balance);
        args.putString("image", coupon.getImage() != null ? coupon.getImage() : "");
        detail.setArguments(args);
        ViewUtils.openFragment(fragment, detail, 41);
    }

    private static TextView text(LinearLayout cell, float sizeSp, String color, boolean bold) {
        TextView view = new TextView(cell.getContext());
        view.setTextSize(sizeSp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.START);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = Math.round(4.0f * cell.getResources().getDisplayMetrics().density);
        cell.addView(view, params);
        return view;
    }

    /** The views of one cell. */
    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView business;
        public final TextView coins;

        public CellHolder(View cell, ImageView image, TextView title, TextView business, TextView coins) {
            super(cell);
            this.image = image;
            this.title = title;
            this.business = business;
            this.coins = coins;
        }
    }
}
