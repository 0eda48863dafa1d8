/*
 * Coroutine helpers that load step data, show fetched text and apply a transaction response to the
 * view model. loadResult and loadCountedItem read the count from the step counter only on a
 * refresh and otherwise use the caller's fallback. handleTransactionResult posts to rewardData
 * only for a successful response to the page the view model is still on.
 * (loadResult and loadCountedItem, copies of DataStore's read step, live in DataStoreReadState.kt.)
 */
package unnamed

import androidx.fragment.app.Fragment
import app.melrivia.repository.model.TransactionResponse
import app.melrivia.step.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoroutineBuildersKt.showToast
import unnamed.ViewUtils.showInfoDialog as showTextDialog

suspend fun showFetchedText(fragment: Fragment, title: String, selectable: Boolean, textId: Int) {
    // Any exception from the IO fetch other than cancellation leaves text null, which leads to the toast below.
    val text = try {
        withContext(Dispatchers.IO) {
            FetchInformationContinuation(textId)(this) as String?
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        null
    }
    // The fragment may have lost its view while the text was loading
    if (fragment.view != null) {
        // Both null and blank text count as a failed fetch.
        if (!text.isNullOrBlank()) {
            showTextDialog(fragment, title, text, selectable, 8)
        } else {
            showToast(
                fragment,
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062a\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f"
            )
        }
    }
}

suspend fun handleTransactionResult(viewModel: WalkViewModel, response: TransactionResponse, requestPage: Int, nextPage: Int, isLoadMore: Boolean) {
    // True only when the view model's page still equals the requested page, so responses to an
    // older page are dropped.
    var isPageChanged = (requestPage == viewModel.page)
    if (isPageChanged && response.result == "success") {
        // Example: 10 items with nextPage 20 give a stepGoal of 30.
        viewModel.stepGoal = response.list.size + nextPage
        viewModel.hasMore = (response.more == 1)
        
        val tabItem = Pair(isLoadMore, response)
        
        viewModel.rewardData.postValue(
            TaskResult(tabItem, Status.SUCCESS, null, 0)
        )
    }
}
