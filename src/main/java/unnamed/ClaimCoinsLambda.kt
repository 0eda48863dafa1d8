/*
 * The coroutine WalkViewModel.claimCoins launches (on the main dispatcher): it reports the claimed
 * steps to the server's addWalkStep route for the day key, with the current time-of-day slot.
 * claimCoins has already moved the steps from remainingCoins to earnedCoins; a failed request
 * moves them back, so they are claimed again later. Either way claimInProgress is cleared and the
 * walk history reloaded; a claim that went through also reloads the walk page, so the day's count
 * and balance are the server's (a page answered before the claim landed would hold them back).
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClaimCoinsLambda(private val model: WalkViewModel, private val allowed: Int, private val dateKey: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val m = model
        // The request goes through the view model's own ApiService, so ApiClient.call doesn't fit.
        val claimed = try {
            m.apiService.addWalk(ApiClient2.currentSessionKey(), allowed, dateKey, AppUtils.getTimeOfDayBucket(0L))
            true
        } catch (e: IllegalStateException) {
            throw e
        } catch (e: Exception) {
            // The claim did not reach the server: the steps return to the unclaimed pool.
            Log.w("WalkViewModel", "claim failed", e)
            m.remainingCoins += allowed
            m.earnedCoins = maxOf(0, m.earnedCoins - allowed)
            false
        }
        m.claimInProgress = false
        m.loadHistory()
        if (claimed) m.refreshCoupons()
    }
}
