/*
 * Background job that polls the notification list for the current session and posts system
 * notifications for up to three new unread items. The token gates the run, the fetch runs on the
 * IO dispatcher, and a non-success reply ends it early. The first run for a session only stores
 * the highest item id as a baseline in private preferences. Later runs notify items above that
 * baseline, move it forward, and start a DelayedActionTask on the main thread once something was
 * shown.
 */
package app.melrivia.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.melrivia.App
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClient2
import unnamed.AppHelpers
import unnamed.DelayedActionTask
import unnamed.NotificationHelper
import unnamed.SessionStore
import unnamed.SortKeyComparator
import unnamed.fetchNotificationList
import android.text.TextUtils as StringUtils

class NotifPoll {
    class Worker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): ListenableWorker.Result {
            val context = App.instance
            val appHelpers = AppHelpers
            val sessionKey = SessionStore.getInstance().token

            // Without a session there is nothing to poll, so the run ends as success rather than
            // failure.
            if (StringUtils.isEmpty(sessionKey)) {
                return ListenableWorker.Result.success()
            }

            // Any exception, including the cast to JsonObject failing, ends the run with failure.
            val result = try {
                val apiClient = ApiClient2()
                withContext<Any?>(Dispatchers.IO) { fetchNotificationList(false) } as JsonObject
            } catch (e: Exception) {
                return ListenableWorker.Result.failure()
            }

            // A reply whose "result" is not "success" ends quietly and leaves the stored baseline
            // unchanged.
            if (result.get("result")?.asString != "success") {
                return ListenableWorker.Result.success()
            }

            val appContext = applicationContext
            val prefs = appContext.getSharedPreferences("melrivia_notif_poll", Context.MODE_PRIVATE)
            // The key is built from the token's hash, so a new token has no stored value yet and
            // takes the first-run path.
            val preferenceKey = "last_" + sessionKey.hashCode()

            val items = result.getAsJsonArray("list")?.map { it.asJsonObject } ?: emptyList()
            // Items without an id count as 0, so an empty or id-less list gives maxId 0.
            val maxId = items.map { it.get("id")?.asInt ?: 0 }.maxOrNull() ?: 0

            // -1 is the default that marks a missing baseline.
            val lastSeenId = prefs.getInt(preferenceKey, -1)

            // First run: only remember the newest id, don't notify
            if (lastSeenId < 0) {
                prefs.edit().putInt(preferenceKey, maxId).apply()
                return ListenableWorker.Result.success()
            }

            // For example, with lastSeenId 40 and items 41 unread, 42 read and 43 unread, 41 and
            // 43 remain; they are then ordered by the comparator and capped at three.
            val newItems = items
                .filter { val id = it.get("id")?.asInt ?: 0; id > lastSeenId && it.get("unread")?.asInt == 1 }
                .sortedWith(SortKeyComparator(13))
                .take(3)

            // This counts every unread item in the reply, not only the new ones, and the same
            // count goes to each notification.
            val unreadCount = items.count { it.get("unread")?.asInt == 1 }

            NotificationHelper.createChannels(appContext)
            for (item in newItems) {
                val id = item.get("id").asInt
                val title = getStringOrEmpty("title", item)
                val body = getStringOrEmpty("body", item)
                val category = getStringOrEmpty("category", item)
                // Categories without a registered channel fall back to "melrivia".
                val channelId = if (NotificationHelper.hasChannel(category)) category else "melrivia"

                NotificationHelper.showNotification(appContext, id, title, body, channelId, unreadCount)
            }

            // The baseline only moves forward, so a shorter list from the server never lowers it.
            if (maxId > lastSeenId) {
                prefs.edit().putInt(preferenceKey, maxId).apply()
            }

            if (newItems.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    DelayedActionTask(appContext, unreadCount, null, 10).run()
                }
            }

            return ListenableWorker.Result.success()
        }

        companion object {
            private fun getStringOrEmpty(key: String, obj: JsonObject): String {
                val elem = obj.get(key)
                return if (elem == null || elem.isJsonNull) "" else elem.asString
            }
        }
    }
}
