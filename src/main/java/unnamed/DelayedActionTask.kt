/*
 * One suspend-lambda class for several short coroutines the app launches, told apart by kind.
 * Kind 10 (FireBaseService after a push message, NotifPoll after a poll): sets the launcher badge
 * and badgeCounter to the unread count the message or poll carried; it runs on the main thread
 * because badgeCounter is LiveData. Kind 4 (CoinCouponDetailFragment's buy tap, receiver its
 * BuyRequest): buys the coin coupon (buyCoinCoupon), which may suspend. Kinds 8
 * (EditBusinessProfile's back) and 19 (Rules' navigate up): the fragment's tag goes back on the
 * navigator's back stack, as BaseFragment.navigateUp does. Kind 20: SearchFragment's typing delay.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedActionTask(private val receiver: Any?, private val count: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, 0, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> buyCoinCoupon(receiver as BuyRequest)
            20 -> {
                // SearchFragment's typed text: searched once typing has paused for SEARCH_DELAY_MS
                // (a later keystroke cancels this job first).
                delay(SEARCH_DELAY_MS)
                (receiver as SearchFragment).loadResults(false)
            }
            8, 19 -> (receiver as BaseFragment).let { it.navigator.backStack.setValue(it.tag) }
            else -> run()
        }
    }

    // The work of the kinds that never suspend; callers already on the main thread run it directly.
    fun run() {
        if (kind == 10) NotificationHelper.setBadgeCount(receiver as Context, count)
    }

    companion object {
        /** Kind 20: how long typing must pause before the search runs. */
        const val SEARCH_DELAY_MS = 500L
    }
}
