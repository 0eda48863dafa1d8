/*
 * The referral request of the walk screen (fetchReferralCode in SessionOrReferralCoroutine.kt):
 * with no code it reads the user's own referral code (getReferral), with a code it registers that
 * code as the user's referrer (applyReferralCode). Both replies are raw JSON ("result", "code",
 * "can_enter", "days", "description_txt").
 */
package unnamed

import com.google.gson.JsonObject

suspend fun ApiClient2.getInviteCode(code: String?): JsonObject {
    val service = ApiClient.service()
    val token = ApiClient2.currentSessionKey()
    return if (code == null) service.getReferral(token) else service.applyReferralCode(token, code)
}
