/*
 * Keeps a process-wide list cache that is refreshed at most every five minutes, and binds banner
 * views to refresh coroutines. bindBannerView raises the view's bindSeq before it launches, so
 * bannerRefresh gets the sequence number of this bind. containsItem checks whether an entry is in
 * a comma-separated string.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.melrivia.view.VipBannerView
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.melrivia.repository.model.VipBanner

object CachedListLoader {
    var cachedList: List<Any>? = null
    var cachedTime: Long = 0
    
    /**
     * Made once per process: the first eight hex characters of a random UUID.
     */
    val requestId = UUID.randomUUID().toString().replace("-", "").take(8)

    @JvmStatic
    fun bindBannerView(
        lifecycleOwner: LifecycleOwner,
        view: VipBannerView,
        query: BannerFilter,
        onChange: (Boolean, Any?, Function0<Unit>) -> Unit
    ) {
        // Each bind gets a new, higher number before its coroutine starts.
        view.bindSeq = view.bindSeq + 1
        val nextId = view.bindSeq
        
        lifecycleOwner.lifecycleScope.launch {
            bannerRefresh(query, view, nextId, onChange)
        }
    }

    fun containsItem(listStr: String, itemStr: String): Boolean {
        // Commas on both sides so that only whole entries match
        val paddedList = ",$listStr,"
        val paddedItem = ",$itemStr,"
        // Example: list "1,12" and item "2" give ",1,12," and ",2,", which do not match.
        return paddedList.contains(paddedItem, ignoreCase = false)
    }

    suspend fun loadCachedList(): List<Any> {
        val currentTime = System.currentTimeMillis()
        val cached = cachedList
        
        // The cached list is reused for five minutes
        if (cached == null || currentTime - cachedTime >= 300000) {
            val newList = try {
                withContext(Dispatchers.IO) {
                    loadList()
                }
            } catch (e: Exception) {
                // A failed load keeps the old list and time, so the next call tries again.
                null
            }
            if (newList != null) {
                cachedList = newList
                cachedTime = currentTime
            }
        }
        
        // Empty until a load has ever succeeded.
        return cachedList ?: emptyList()
    }

    /**
     * Shows on view the cached VIP banners that pass query (BannerFilter's rules), unless a newer
     * bind (bindSeq) took the view meanwhile; onChange hears whether any banner passed, the
     * banners, and how to ask again.
     */
    suspend fun bannerRefresh(
        query: BannerFilter,
        view: VipBannerView,
        seq: Int,
        onChange: (Boolean, Any?, Function0<Unit>) -> Unit
    ) {
        val all = loadCachedList().filterIsInstance<VipBanner>()
        // A search text of two letters or more narrows to the banners the server matches to it.
        val matched: List<String>? = if (query.query.trim().length >= 2) {
            try {
                withContext(Dispatchers.IO) { ApiClient.service().vipMatch(query.query.trim()).body()?.ids }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                null
            }
        } else null
        val shown = all.filter { banner ->
            banner.field == query.field &&
                (query.eg == 0 || containsItem(banner.eg, query.eg.toString())) &&
                (query.category == 0 || containsItem(banner.cg, query.category.toString())) &&
                (query.ex == 0 || containsItem(banner.ex, query.ex.toString())) &&
                (query.tokenPattern.isEmpty() || containsItem(banner.tok, query.tokenPattern) ||
                    (query.tokenPattern2.isNotEmpty() && containsItem(banner.tok, query.tokenPattern2))) &&
                (matched == null || banner.id in matched)
        }
        if (view.bindSeq != seq) return
        view.banners = shown
        view.invalidate()
        onChange(shown.isNotEmpty(), shown) {
            // Asking again binds anew, with the screen (the view's activity) as the scope.
            (view.context as? LifecycleOwner)?.let { bindBannerView(it, view, query, onChange) }
            Unit
        }
    }

    /** The VIP banner list from the server (vipBanners); empty when it sends none. */
    private suspend fun loadList(): List<Any> =
        ApiClient.service().vipBanners().body()?.banners ?: emptyList()
}
