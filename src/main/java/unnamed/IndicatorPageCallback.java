/*
 * Page callback of the full-screen image viewer (SharedHelpers.showImageViewer): each page that
 * becomes current redraws the dot row under the pager, so the opaque dot follows the image shown.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public final class IndicatorPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LinearLayout dots;
    /** Only its size is read: one dot per image. */
    public final ArrayList urls;
    public final Context host;
    public final float density;

    public IndicatorPageCallback(LinearLayout dots, ArrayList urls, Context host, float density) {
        this.dots = dots;
        this.urls = urls;
        this.host = host;
        this.density = density;
    }

    @Override
    public void onPageSelected(int position) {
        SharedHelpers.updatePageIndicators(dots, urls, host, density, position);
    }
}
