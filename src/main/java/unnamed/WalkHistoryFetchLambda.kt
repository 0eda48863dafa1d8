/*
 * Fetches walk history for the view model's today key, applies a successful response on the main
 * thread, and clears the loading flag for the page that was requested.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchWalkHistory(viewModel: WalkViewModel) {
    try {
        val response = viewModel.apiService.getWalkHistory(viewModel.todayKey).takeIf { it.result == "success" }
        if (response != null) {
            withContext(Dispatchers.Main) {
                applyWalkHistory(viewModel, response)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failed requests are ignored
    }
}

suspend fun finishWalkHistoryFetch(viewModel: WalkViewModel, requestPage: Int) {
    val isPageChanged = (requestPage == viewModel.page)
    // A request for an older page leaves isLoading untouched.
    if (isPageChanged) {
        viewModel.isLoading = false
    }
}
