/*
 * Chooses one of four token calls by mode: 0 fetches a coin coupon, 1 registers and stores the
 * token, 2 syncs it, and any other value fetches VIP match ids.
 */
package unnamed

import app.melrivia.repository.model.VipMatch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiCallCoroutine(
    val token: String,
    val mode: Int
) : suspend (CoroutineScope) -> Any? {
    // Built as the compiled lambda was built, with its completion last.
    constructor(token: String, mode: Int, completion: Continuation<*>?) : this(token, mode)

    // The session is read when the call is built: logout clears it right after launching mode 2.
    private val sessionKey: String = Session.currentSessionKey()

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke(): Any? = when (mode) {
        0 -> fetchCoinCoupon()
        1 -> storeToken()
        2 -> syncToken()
        else -> fetchVipMatch()
    }

    suspend fun fetchCoinCoupon(): Any? {
        return ApiClient.service()
            .getCoinCoupon(Session.currentSessionKey(), token, "0")
    }

    suspend fun storeToken() {
        val result = Session().fcmTokenUpdate(token)
        // The token is saved to preferences only after registration succeeds, so a failed
        // registration leaves the stored value unchanged.
        if (result.status == LoadState.SUCCESS) {
            SessionStore.getInstance().prefs.edit().putString("key:fcm_token", token).apply()
        }
    }

    suspend fun syncToken() {
        try {
            val session = Session()
            // Logout (MainActionHandler) takes the push token off the server for this session.
            withContext(Dispatchers.IO) { ApiClient.service().fcmTokenRemove(sessionKey, token) }
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    suspend fun fetchVipMatch(): Any? {
        // A null body gives null instead of an error.
        val body = ApiClient.service().vipMatch(token).body() as VipMatch?
        return body?.ids
    }
}
