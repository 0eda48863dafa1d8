/*
 * Loads one page of transactions for the view model's reward mode and day key, handles the
 * response on the main thread, and then always reloads walk history.
 */
package unnamed

import app.melrivia.step.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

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
            handleTransactionResult(requestPage, owner, response, limit, isRefresh)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the page still being shown posts an error, so stale requests stay silent.
        if (requestPage == owner.page) {
            owner.rewardData.post(Resource(Status.ERROR, null, e.message))
        }
    } finally {
        // Runs after success, failure and cancellation alike.
        withContext(Dispatchers.Main) {
            fetchWalkHistory(requestPage, owner)
        }
    }
}
