/*
 * The `liveData { }` block that looks up a returned bank payment (kind 0,
 * CouponDetailSubFragment.consumePendingPurchase): a loading state, then getBankResult for the
 * pending purchase's track code. ReadyCallback kind 1 shows the outcome.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class ViewModelLookupCoroutine(
    private val viewModel: CouponDetailViewModel,
    private val trackCode: String,
    private val kind: Int,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(completion: Continuation<*>?, viewModel: CouponDetailViewModel, trackCode: String, kind: Int) :
        this(viewModel, trackCode, kind)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        // ApiCallCoroutine2 selector 1 is getBankResult.
        scope.emit(viewModel.repository.fetchBankResult(trackCode))
    }
}
