/*
 * Coroutines the screens launch in their lifecycle or view-model scopes, one kind per job (other
 * kinds are added here as their screens join):
 * kind 1: AuthFragment's upload of a picked document picture: copied to the app's cache (the
 *   preview can show the local file), uploaded as type "document", and its address kept for the
 *   document whose attach icon was tapped (the icon's tag: national card, licence card, else the
 *   education document), whose show button then appears. A failure says why and keeps what the
 *   document had.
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CoroutineWorker2(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> uploadDocument(first as AuthFragment, second as android.net.Uri)
            6 -> (second as CenterDetailFragment).let { report(first as String, "center", it.centerId.value as String, it) }
            10 -> (second as CoinCouponDetailFragment).let { report(first as String, "coin_coupon", it.viewModel.couponId ?: "", it) }
            23 -> loadNotifications(first as NotificationsFragment, second as Context)
            29 -> claimServiceSteps(first as WalkViewModel, second as StepCreditTracker)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private suspend fun uploadDocument(fragment: AuthFragment, picked: android.net.Uri) {
        val context = fragment.requireContext()
        val tag = fragment.pendingTag
        fragment.onUploadProgress(0)
        try {
            val file = java.io.File(context.cacheDir, "document_" + tag.hashCode() + ".jpg")
            val reply = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(picked)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                val body = file.asRequestBody("image/*".toMediaTypeOrNull())
                ApiClient.service().uploadImage(Session.currentSessionKey(), "document", body).body()
            }
            val binding = fragment.binding ?: return
            val url = reply?.url
            if (reply == null || reply.result != "success" || url == null) {
                fragment.showToast(reply?.descriptionStatus ?: "")
                return
            }
            fragment.onUploadProgress(100)
            fragment.selectedFile = file
            val thumb = reply.thumb ?: url
            when (tag) {
                fragment.getString(app.melrivia.mobile.R.string.national_id) -> {
                    fragment.nationalCardData = url
                    fragment.nationalCardThumb = thumb
                    fragment.setViewVisible(binding.btnNationalIdShow, true)
                }
                fragment.getString(app.melrivia.mobile.R.string.card) -> {
                    fragment.documentData = url
                    fragment.documentThumb = thumb
                    fragment.setViewVisible(binding.btnCardShow, true)
                }
                else -> {
                    fragment.eduDocumentData = url
                    fragment.eduDocumentThumb = thumb
                    fragment.setViewVisible(binding.btnEduShow, true)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (fragment.binding != null) fragment.showError(e)
        } finally {
            if (fragment.binding != null) fragment.getProgressBinding().dismiss()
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
            // The steps stay pending; the next claim tries again.
        } finally {
            model.claimInProgress = false
        }
    }
}
