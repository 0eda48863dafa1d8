/*
 * Started by CouponsFragment once its view exists: reloads the business profile
 * (getBusinessDetailProfile), keeps it in ModelCache under "business_detail" for the next visit,
 * and hands it to showCoupons, which fills or refreshes the coupon list; the progress bar then
 * goes away. A failed load leaves the cached screen, or the spinner, as it was.
 */
package unnamed

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CouponsCoroutine(private val fragment: CouponsFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = fragment
        val profile = ApiClient.call { getBusinessDetailProfile(it) }.getOrElse {
            Log.w("CouponsFragment", "business profile failed", it)
            return
        }.body()
        // The launch scope is the view's, so the view still exists here.
        if (profile?.list == null || f.binding == null) return
        ModelCache.write(f.requireContext(), "business_detail", profile)
        f.showCoupons(profile)
        f.binding.progress.visibility = View.GONE
    }
}
