/*
 * The coroutine NotificationHelper.scheduleTokenSync launches (on the main scope) for a signed-in
 * user, when a screen with the notifications item opens and when MainActivity resumes. Kind 18
 * asks the server's notificationUnread route how many notifications are unread and sets the
 * launcher badge and badgeCounter (which the menu's notifications item observes) to that count.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ContextTask(private val context: Context?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 18) return
        val reply = ApiClient.call { notificationUnread(it) }.getOrElse {
            // Offline or a server error: the badge keeps its last count.
            Log.w("NotificationHelper", "unread count failed", it)
            return
        }
        val unread = reply?.get("unread")
        if (unread != null && unread.isJsonPrimitive) {
            NotificationHelper.setBadgeCount(context, unread.asInt)
        }
    }
}
