/*
 * The header of CouponFragment's coupon grid: one full-width row holding the VIP banner slider
 * (banners). CachedListLoader fills the slider; ResultListener kind 0 shows it only when there are
 * banners to show.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.view.VipBannerView;

public final class GridHolder extends HeaderAdapter {
    public final VipBannerView banners;
    public final FrameLayout row;

    public GridHolder(Context context) {
        this.banners = new VipBannerView(context, null);
        this.banners.setVisibility(android.view.View.GONE);
        this.row = new FrameLayout(context);
        this.row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // CouponAdapter.attachTo mirrors the whole grid; the row is mirrored back, as each coupon
        // row is, so the banners read normally.
        this.row.setScaleX(-1f);
        this.row.addView(banners, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The one row is made once; a recycled grid gets it back detached from its old parent.
        if (row.getParent() instanceof ViewGroup) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
