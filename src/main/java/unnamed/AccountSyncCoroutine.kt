/*
 * Syncs account data by running fetches one after another and storing each successful result under
 * a name on the main dispatcher. Purchases and bookmarks are always fetched, and four more follow
 * when income is included. All fetches share one Session.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountSyncCoroutine(
    private val includeIncome: Boolean,
    private val context: Context
) {
    private suspend fun fetchAndStore(
        context: Context, name: String, callback: suspend () -> Any?
    ) {
        // Exceptions other than cancellation, including a failed cast of the callback result, are swallowed, so a failing
        // fetch stores nothing and the sequence continues.
        var result: TaskResult? = null
        try {
            result = callback() as TaskResult
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
        val task = result ?: return
        val data = task.value
        // Only a SUCCESS status with a non-null value gets stored. Every other outcome is dropped
        // silently.
        if (task.status == LoadState.SUCCESS && data != null) {
            withContext(
                Dispatchers.Main,
                { ModelCache.put(context, name, data) }
            )
        }
    }

    suspend fun invokeSuspend() {
        val sess = Session()
        fetchAndStore(context, "bought", SuspendCallContinuation(0, sess))
        fetchAndStore(context, "bookmarks", SuspendCallContinuation(1, sess))
        // The remaining data is only synced when income data is requested.
        if (!includeIncome) {
            return
        }
        fetchAndStore(context, "income", SuspendCallContinuation(2, sess))
        fetchAndStore(context, "income_history", SuspendCallContinuation(3, sess))
        fetchAndStore(context, "analyze", SuspendCallContinuation(4, sess))
        fetchAndStore(context, "auth", SuspendCallContinuation(5, sess))
    }
}
