/*
 * Coroutines MainActivity launches in its lifecycle scope, told apart by kind.
 * Kind 15 (onCreate, with the application context): fetches the activity-field catalogue from
 * getCategories and publishes it through AppData.applyCategories, which also caches it for the
 * next start; a failed request keeps the cached catalogue.
 * Kind 20 (a deep link accepted by parseDeepLink): the server resolves the link's path (openLink)
 * to what it names, a "type" (coin-coupon, money-coupon, business or center) and an "id", and
 * NavigationContinuation opens that screen; a path the server can't resolve opens nothing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import app.melrivia.ui.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ActivityCoroutine(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Neither route takes the session token.
        val body = ApiClient.call { if (kind == 20) openLink((second as Uri).path) else getCategories() }.getOrElse {
            Log.w("MainActivity", if (kind == 20) "link failed" else "categories failed", it)
            return
        }.body()
        if (kind == 20) {
            val target = body as JsonObject?
            if (target != null && target.has("type") && target.has("id")) {
                NavigationContinuation(target.get("type").asString, first as MainActivity, target.get("id").asString).invoke()
            }
        } else if (body is ActivityFieldsResponse) {
            AppData.applyCategories(first as Context, body)
        }
    }
}
