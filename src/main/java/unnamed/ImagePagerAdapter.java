/*
 * Pages of the full-screen image viewer (SharedHelpers.showImageViewer): one page per image URL,
 * each a black, full-size ImageView that shows the whole image (fit, not cropped), loaded with
 * Glide from the same model the rest of the app uses (AppHelpers.toImageSource).
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ImagePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> urls;

    public ImagePagerAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 requires pages that fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(Color.BLACK);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(AppHelpers.toImageSource(urls.get(position))).into(image);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
