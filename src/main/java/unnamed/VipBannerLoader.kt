/*
 * Shows on a screen's VIP banner the cached banners that pass the filter (CachedListLoader), hides
 * the banner when none does, and then tells the caller that the load is over.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.melrivia.view.VipBannerView

object VipBannerLoader {
    @JvmStatic
    fun load(owner: LifecycleOwner, banner: VipBannerView, filter: BannerFilter, onDone: () -> Unit) {
        CachedListLoader.bindBannerView(owner, banner, filter) { shown, _, _ ->
            banner.visibility = if (shown) View.VISIBLE else View.GONE
            onDone()
        }
    }
}
