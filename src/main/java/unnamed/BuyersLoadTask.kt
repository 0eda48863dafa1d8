/*
 * The load of the buyers report (WalletFragment.refreshData): asks getSoldBuyers for the screen's
 * kind, coupon id and period, keeps the reply in the shared cache under the key it was started
 * with, and, when the screen still shows that key, draws it and hides the progress bar. A failed
 * load leaves what is drawn (or the progress bar) as it was and shows why.
 */
package unnamed

import android.util.Log
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BuyersLoadTask(private val fragment: WalletFragment, private val key: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = fragment
        val reply = ApiClient.call { getSoldBuyers(it, f.kindArg, f.idArg, f.range, f.startDate, f.endDate) }.getOrElse {
            Log.w("WalletFragment", "buyers load failed", it)
            if (f.binding != null) f.showError(it)
            return
        }
        WalletFragment.cache[key] = reply
        if (f.binding != null && key == WalletFragment.cacheKey(f)) {
            f.data = reply
            f.render()
            f.binding.progress.visibility = View.GONE
        }
    }
}
