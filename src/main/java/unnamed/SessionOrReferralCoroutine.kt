/*
 * Holds two separate suspend routines. The first builds a session-start event from session
 * settings, the sampling rate and the data-collection state of the performance and crash
 * subscribers, then logs it through the data's transport. The second fetches an invite code on the
 * IO dispatcher and writes the JSON reply into the given views. It reports failures as a toast or
 * in the message text, depending on whether a username was passed.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionOrReferralCoroutine   {

    suspend fun logSessionStart(data: SessionData, info: SessionInfo) {
        if (!data.isEnabled()) return
        val idProvider = data.idProvider
        val ids = SessionSettings.fetch(idProvider)
        val appInfo = data.appInfo
        val sampling = data.sampling
        val subscribers = Provider.subscribers()

        val id = ids.id
        val token = ids.token
        val sessionId = info.id
        val firstSessionId = info.firstId
        val index = info.index
        val timestamp = info.timestamp

        val performance = subscribers[MetricType.PERFORMANCE]
        val disabled = CollectionState.COLLECTION_DISABLED
        val enabled = CollectionState.COLLECTION_ENABLED
        var crashlyticsState = CollectionState.COLLECTION_SDK_NOT_INSTALLED
        // When no performance subscriber is registered, it reuses the initial
        // COLLECTION_SDK_NOT_INSTALLED value, so a missing subscriber reports not installed rather
        // than disabled.
        val performanceState = if (performance == null) crashlyticsState else if (performance.subscriber.isDataCollectionEnabled()) enabled else disabled

        val crashlytics = subscribers[MetricType.CRASHLYTICS]
        // The crash state stays COLLECTION_SDK_NOT_INSTALLED unless that subscriber is registered.
        if (crashlytics != null) crashlyticsState = if (crashlytics.subscriber.isDataCollectionEnabled()) enabled else disabled

        val samplingRate = sampling.rate()
        val status = DataCollectionStatus(performanceState, crashlyticsState, samplingRate)

        val event = SessionEvent(sessionId, firstSessionId, index, timestamp, status, id, token)
        val appDetails = SessionEventFactory.appDetails(appInfo)
        val startEvent = SessionStartEvent(event, appDetails)
        // Only RuntimeException from the transport is logged and swallowed; other throwables
        // propagate to the caller.
        try {
            data.transport.log(startEvent)
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }
    /**
     * A null username sends errors to a toast. A non-null username puts errors in messageText,
     * scrolls down, and adds a confirmation toast on success.
     */
    suspend fun fetchReferralCode(
        username: String?,
        fragment: CoinStepsFragment,
        messageText: TextView,
        scrollView: ScrollView,
        rootLayout: LinearLayout,
        referralCodeText: TextView,
        canInviteContainer: LinearLayout,
        messageTextInvite: TextView
    ) {
        // فراخوانی API در IO
        val result: JsonObject? = try {
            // The client is built inside the try, so a failure while constructing it also ends up
            // as a null result.
            val api = ApiClient2()
            withContext(Dispatchers.IO) {
                api.getInviteCode(username)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        if (result == null) {
            if (username == null) {
                fragment.showToast("اتصال برقرار نشد. دوباره تلاش کنید.")
            } else {
                messageText.text = "اتصال برقرار نشد. دوباره تلاش کنید."
                // The scroll is posted to run 250 ms later and targets the bottom edge of
                // rootLayout.
                scrollView.postDelayed({ scrollView.smoothScrollTo(0, rootLayout.bottom) }, 250)
            }
            return
        }

        // Only the exact string "success" counts; a missing key or any other value takes the error
        // branch.
        val ok = result["result"]?.asString == "success"
        if (ok) {
            // کد معرف
            val code = result["code"]?.asString.orEmpty()
            // A missing or blank code shows a dashed placeholder.
            referralCodeText.text = if (code.isBlank()) "------" else code

            // دسترسی دعوت
            val canEnter = result["can_enter"]?.asInt == 1
            // can_enter must be exactly 1 to show the invite container.
            canInviteContainer.visibility = if (canEnter) View.VISIBLE else View.GONE

            // متن توضیح روزها
            val dayCount = result["days"]?.asString ?: "7"
            // تبدیل ارقام لاتین به ارقام فارسی
            val localizedDays = dayCount.map { if (it in '0'..'9') it + 1728 else it }.joinToString("")
            messageTextInvite.text = "با ثبت آن، معرف شما سکه هدیه می\u200cگیرد (تا $localizedDays روز بعد از ثبت\u200cنام)."

            if (username != null) fragment.showToast("کد معرف ثبت شد")
        } else {
            if (username == null) {
                // The server's description_txt is preferred, and the local text is used only when
                // it is absent.
                val msg = result["description_txt"]?.let { if (it.isJsonNull) null else it.asString } ?: "دریافت کد معرف انجام نشد"
                fragment.showToast(msg)
            } else {
                val msg = result["description_txt"]?.let { if (it.isJsonNull) null else it.asString } ?: "ثبت کد معرف انجام نشد"
                messageText.text = msg
                scrollView.postDelayed({ scrollView.smoothScrollTo(0, rootLayout.bottom) }, 250)
            }
        }
    }


}
