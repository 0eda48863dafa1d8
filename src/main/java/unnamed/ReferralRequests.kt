/*
 * The referral request of the walk screen (fetchReferralCode in SessionOrReferralCoroutine.kt):
 * with no code it reads the user's own referral code (getReferral), with a code it registers that
 * code as the user's referrer (applyReferralCode). Both replies are raw JSON ("result", "code",
 * "can_enter", "days", "description_txt").
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApiClient2.getInviteCode(code: String?): JsonObject {
    val service = ApiClient.service()
    val token = ApiClient2.currentSessionKey()
    return if (code == null) service.getReferral(token) else service.applyReferralCode(token, code)
}

/**
 * The second routine of SessionOrReferralCoroutine.kt (left out of the build with its first, a copy
 * of firebase-sessions' logging), done the same way for the referral sheet: a null username only
 * fetches the code and sends errors to a toast; a code entered as username is registered, and its
 * errors go to messageText, scrolled into view.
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
    val result: JsonObject? = try {
        val api = ApiClient2()
        withContext(Dispatchers.IO) { api.getInviteCode(username) }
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
            scrollView.postDelayed({ scrollView.smoothScrollTo(0, rootLayout.bottom) }, 250)
        }
        return
    }
    // Only the exact string "success" counts.
    if (result["result"]?.asString == "success") {
        val code = result["code"]?.asString.orEmpty()
        referralCodeText.text = if (code.isBlank()) "------" else code
        // can_enter must be exactly 1 to show the invite container.
        canInviteContainer.visibility = if (result["can_enter"]?.asInt == 1) View.VISIBLE else View.GONE
        val dayCount = result["days"]?.asString ?: "7"
        val localizedDays = dayCount.map { if (it in '0'..'9') it + 1728 else it }.joinToString("")
        messageTextInvite.text = "با ثبت آن، معرف شما سکه هدیه می\u200cگیرد (تا $localizedDays روز بعد از ثبت\u200cنام)."
        if (username != null) fragment.showToast("کد معرف ثبت شد")
    } else if (username == null) {
        fragment.showToast(result["description_txt"]?.let { if (it.isJsonNull) null else it.asString } ?: "دریافت کد معرف انجام نشد")
    } else {
        messageText.text = result["description_txt"]?.let { if (it.isJsonNull) null else it.asString } ?: "ثبت کد معرف انجام نشد"
        scrollView.postDelayed({ scrollView.smoothScrollTo(0, rootLayout.bottom) }, 250)
    }
}
