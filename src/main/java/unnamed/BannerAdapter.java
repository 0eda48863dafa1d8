/*
 * The search list's first section: a single row holding the VIP banner strip. The banner view
 * (bannerState) lives as long as the adapter, so CachedListLoader.bindBannerView can fill it for
 * the current filters at any time, and the strip keeps its slide position across rebinds. The view
 * draws nothing while it has no banners.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.view.VipBannerView;

public final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VipBannerView bannerState;

    public BannerAdapter(Context context) {
        this.bannerState = new VipBannerView(context, null);
        // Width fills the list; the view sets its own height from the width (1080:160).
        bannerState.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A recreated list (new view) takes the same banner view over from the old one.
        if (bannerState.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerState.getParent()).removeView(bannerState);
        }
        return new RecyclerView.ViewHolder(bannerState) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
