/*
 * Chooses one of four token calls by mode: 0 fetches a coin coupon, 1 registers and stores the
 * token, 2 syncs it, and any other value fetches VIP match ids.
 */
package unnamed

import app.melrivia.repository.model.VipMatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiCallCoroutine(
    val token: String,
    val mode: Int
) {

    suspend operator fun invoke(): Any? = when (mode) {
        0 -> fetchCoinCoupon()
        1 -> storeToken()
        2 -> syncToken()
        else -> fetchVipMatch()
    }

    suspend fun fetchCoinCoupon(): Any? {
        return ApiClient.create()
            .getCoinCoupon(SharedInstances.getSession().key, token, "0")
    }

    suspend fun storeToken() {
        val result = Session().registerToken(token)
        // The token is saved to preferences only after registration succeeds, so a failed
        // registration leaves the stored value unchanged.
        if (result.status == LoadState.SUCCESS) {
            SharedInstances.getSession().preferences.edit().putString("key:fcm_token", token).apply()
        }
    }

    suspend fun syncToken() {
        try {
            val session = Session()
            withContext(Dispatchers.IO) { SessionRequestCoroutine(session, token)() }
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    suspend fun fetchVipMatch(): Any? {
        // A null body gives null instead of an error.
        val body = ApiClient.create().vipMatch(token).body as VipMatch?
        return body?.ids
    }
}
