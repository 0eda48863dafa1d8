/*
 * Loads one page of transactions for the view model's reward mode and day key, handles the
 * response on the main thread, and then always reloads walk history.
 */
package unnamed

import app.melrivia.step.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun fetchTransactions(
    owner: WalkViewModel,
    limit: Int,
    requestPage: Int,
    isRefresh: Boolean
) {
    try {
        val mode = owner.rewardType
        val date = owner.todayKey
        val isWatchMode = mode != "bought"
        // In "bought" mode the page type moves from the filter to the category.
        val filter = if (isWatchMode) owner.pageType else "bought"
        val category = if (isWatchMode) "all" else owner.pageType
        val response = owner.apiService.getTransactions(date, filter, limit, category)
        withContext(Dispatchers.Main) {
            handleTransactionResult(owner, response, requestPage, limit, isRefresh)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the page still being shown posts an error, so stale requests stay silent.
        if (requestPage == owner.page) {
            owner.rewardData.postValue(TaskResult(null, Status.ERROR, e, 0))
        }
    } finally {
        // Runs after success, failure and cancellation alike.
        withContext(NonCancellable + Dispatchers.Main) {
            finishWalkHistoryFetch(owner, requestPage)
        }
    }
}

/** The block WalkViewModel.fetchPage launches on its scope: one page of fetchTransactions. */
class TransactionFetchContinuation(
    private val owner: WalkViewModel,
    private val limit: Int,
    private val requestPage: Int,
    private val isRefresh: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchTransactions(owner, limit, requestPage, isRefresh)
}
