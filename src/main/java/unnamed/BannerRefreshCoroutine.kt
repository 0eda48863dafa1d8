/*
 * bindBannerView takes the cached VIP banners and, if a remote search returns ids, keeps only
 * those. It then filters them against the BannerFilter and puts the result in a VipBannerView,
 * keeping the banner that was showing selected and restarting auto-slide. bindSeq makes sure the
 * work only lands on the view it was started for. refreshBanner and addWalk only pass their
 * arguments on to API calls.
 */
package unnamed

import app.melrivia.repository.ApiService
import app.melrivia.repository.model.VipBanner
import app.melrivia.view.VipBannerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshBanner(holder: BannerHolder, firstValue: String, secondValue: String, thirdValue: String, bindSeq: Int) {
    val value = holder.apiClientLazy.value as ApiClient2
    value.searchClick(bindSeq, firstValue, secondValue, thirdValue)
}

suspend fun bindBannerView(
    filter: BannerFilter,
    view: VipBannerView,
    bindSeq: Int,
    callback: (Any?) -> Any?
) {
    val cached: List<VipBanner> = CachedListLoader.loadCachedList() as List<VipBanner>
    var list: List<String>? = null
    // The query is trimmed first, so surrounding spaces neither trigger nor skip the lookup.
    val query = filter.query.trim().toString()
    // With fewer than two characters the remote lookup is skipped, and list stays null, which
    // turns off the id check below.
    if (query.length >= 2) {
        try {
            list = withContext(Dispatchers.IO, ApiCallCoroutine(query, 3, null)) as List<String>?
        } catch (e: Exception) {
            // A failed lookup counts as no lookup, so banners are not dropped for lack of ids.
            list = null
        }
    }

    // Skip the result if the view was bound to something else meanwhile.
    if (view.bindSeq == bindSeq) {
        val filtered = ArrayList<VipBanner>()
        for (banner in cached) {
            val exFilter = filter.ex
            val egFilter = filter.eg
            val categoryFilter: Int = filter.category
            // With category 7, a banner whose cg is "3,7" passes, while a null cg becomes "" and
            // is rejected.
            if (categoryFilter > 0) {
                var cg = banner.cg
                if (cg == null) cg = ""
                if (!cg.split(',').contains(categoryFilter.toString())) continue
            }
            val filterField: CharSequence = filter.field.toString()
            val bannerField = banner.field.toString()
            if (filterField != bannerField) continue
            if (egFilter > 0 && !CachedListLoader.containsItem(banner.eg, egFilter.toString())) continue
            if (exFilter > 0 && !CachedListLoader.containsItem(banner.ex, exFilter.toString())) continue
            val groupPattern = Regex("^(\\d+):e?(\\d+)$")
            val groupToken = filter.tokenPattern
            // A token like "2:e15" takes the second number and needs "g15" in the banner's tok.
            val groupMatch = groupPattern.find(groupToken)
            if (groupMatch != null) {
                val tok = banner.tok
                val expected = "g" + groupMatch.groupValues[2]
                if (!CachedListLoader.containsItem(tok, expected)) continue
            }
            val itemPattern = Regex("^(\\d+):(e?)(\\d+)$")
            val itemToken = filter.tokenPattern2
            val itemMatch = itemPattern.find(itemToken)
            // For "1:15" a banner passes only with "s15". For "0:15" or "1:e15" it passes with
            // either "s15" or "i15".
            if (itemMatch != null) {
                val prefix = itemMatch.groupValues[1]
                val flag: String = itemMatch.groupValues[2]
                val number = itemMatch.groupValues[3]
                val sTok = banner.tok
                val sToken = "s$number"
                if (!CachedListLoader.containsItem(sTok, sToken)) {
                    val iTok = banner.tok
                    val iToken = "i$number"
                    val equal = prefix == "1"
                    val empty = flag.length == 0
                    if (equal && empty || !CachedListLoader.containsItem(iTok, iToken)) continue
                }
            }
            if (list != null) {
                val id = banner.id
                if (!list.contains(id)) continue
            }
            filtered.add(banner)
        }

        // Keep the banner that was showing selected after the list changes.
        val previous = view.banners
        val pending = view.pendingIndex
        // The pending index wins over the current one. getOrNull gives null when the index is out
        // of range, and then no banner is kept selected.
        val current = previous.getOrNull(if (pending >= 0) pending else view.currentIndex) as VipBanner?
        val oldId = current?.id

        view.banners = filtered
        var position = 0
        var found = -1
        for (banner in filtered) {
            if (banner.id == oldId) {
                found = position
                break
            }
            position++
        }
        // If the old id is at position 3 of the new list, index 3 is selected. If it is missing or
        // there was none, index 0 is selected.
        val idx = if (found < 0) null else found
        view.currentIndex = idx ?: 0
        view.pendingIndex = -1
        view.progress = 0f

        // Every photo is preloaded, and banners with design "c" and a positive pct also preload
        // cimg.
        for (item in filtered) {
            view.loadBannerImage(item.photo)
            if (item.design == "c" && item.pct > 0) {
                view.loadBannerImage(item.cimg)
            }
        }
        view.viewCache.clear()
        view.requestLayout()
        view.invalidate()
        val handler = view.slideHandler
        val slide = view.slideRunnable
        // Old slide callbacks are removed before a new one is posted, so only one is ever queued,
        // and sliding starts only when attached with two or more banners.
        handler.removeCallbacks(slide)
        if (view.isAttachedToWindow && view.banners.size > 1) {
            handler.postDelayed(slide, 5000L)
        }
        // The callback gets true only when at least one banner passed the filters.
        callback.invoke(!filtered.isEmpty())
    }
}

suspend fun addWalk(
    service: ApiService,
    firstValue: String,
    bindSeq: Int,
    secondValue: String,
    tracker: StepCreditTracker
): Any? {
    // The time-of-day bucket comes from the tracker's latest step snapshot and is sent as the last
    // argument.
    val bucket = AppUtils.getTimeOfDayBucket(tracker.getStepSnapshot().timestamp)
    return service.addWalk(firstValue, bindSeq, secondValue, bucket)
}
