/*
 * Coroutines the screens launch in their lifecycle or view-model scopes, one kind per job (other
 * kinds are added here as their screens join):
 * kinds 6 and 10: a report from CenterDetailFragment's or CoinCouponDetailFragment's report dialog
 *   (DialogClickListener kinds 2 and 3): the text goes to the report route for the center or coin
 *   coupon, and the server's answer, or the error, is shown while the page lives.
 * kind 23: NotificationsFragment's load; the notification list is fetched (and marked read),
 *   cached as JSON for the next visit and, while the view exists, the spinner stops and the
 *   screen parses and draws it. A failed load only stops the spinner over what the cache showed.
 * kind 29: CoinStepsFragment's claim of the steps the walk service counted (service mode); the
 *   pending steps are synced with the server, and after a sync the walk page, transactions and
 *   history reload. claimInProgress (set before the launch) is cleared however it ends.
 */
package unnamed

import android.content.Context
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CoroutineWorker2(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (second as CenterDetailFragment).let { report(first as String, "center", it.centerId.value as String, it) }
            10 -> (second as CoinCouponDetailFragment).let { report(first as String, "coin_coupon", it.viewModel.couponId ?: "", it) }
            23 -> loadNotifications(first as NotificationsFragment, second as Context)
            29 -> claimServiceSteps(first as WalkViewModel, second as StepCreditTracker)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private suspend fun report(text: String, type: String, id: String, page: BaseFragment) {
        try {
            val reply = withContext(Dispatchers.IO) {
                ApiClient.service().sendReport(ApiClient2.currentSessionKey(), text, type, id).body()
            }
            if (page.view != null && reply != null) page.showToast(reply.descriptionStatus ?: "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (page.view != null) page.showError(e)
        }
    }

    private suspend fun loadNotifications(fragment: NotificationsFragment, context: Context) {
        try {
            val json = withContext(Dispatchers.IO) {
                ApiClient.service().notificationList(ApiClient2.currentSessionKey(), 1)
            }
            ModelCache.put(context, "notifications", json.toString())
            val binding = fragment.binding ?: return
            binding.progress.visibility = View.GONE
            fragment.parseResponse(json)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val binding = fragment.binding ?: return
            binding.progress.visibility = View.GONE
            fragment.renderNotificationList()
        }
    }

    private suspend fun claimServiceSteps(model: WalkViewModel, tracker: StepCreditTracker) {
        try {
            if (StepSyncer.syncSteps(model.apiService, tracker)) {
                model.refreshCoupons()
                model.refreshTransactions()
                model.loadHistory()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.lastError = e.message ?: ""
        } finally {
            model.claimInProgress = false
        }
    }
}
