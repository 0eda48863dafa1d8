/*
 * The `liveData { }` block of the business analysis screen (AnalyzeFragment.loadData, kind 4): a
 * loading state, then the report for the chosen period (getBusinessAnalyse with range, d1, d2), or
 * the failure as an error state.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class AnalyzeRequest(
    private val kind: Int,
    private val viewModel: AnalyzeViewModel,
    private val range: String,
    private val from: String,
    private val to: String,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(kind: Int, completion: Continuation<*>?, viewModel: AnalyzeViewModel, range: String, from: String, to: String) :
        this(kind, viewModel, range, from, to)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        emitReply(scope) {
            ApiClient.service().getBusinessAnalyse(Session.currentSessionKey(), range, from, to)
        }
    }
}
