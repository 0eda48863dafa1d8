/*
 * Emits a loading result, then looks up the query by name when mode is nonzero or by key when it
 * is 0, and emits the result.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class ResponseLoader(private val mode: Int, private val viewModel: ViewModelHolderActivity, private val query: String) : suspend (LiveDataScope<Any?>) -> Unit {
    // BusinessDetailFragment builds it as the compiled lambda was built, completion first.
    constructor(completion: Continuation<*>?, viewModel: ViewModelHolderActivity, query: String, mode: Int) : this(mode, viewModel, query)


    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val repo = viewModel.getRepository()
        val result = if (mode != 0) {
            repo.fetchCouponDetail(query)
        } else {
            repo.fetchBusinessDetail(query)
        }
        scope.emit(result)
    }
}
