/*
 * The screens' "loading, then the record" flows that R8 merged into SuspendLambdaTask (its
 * emitLoadingThenResult kinds), for the screens that build them: it emits a loading TaskResult,
 * then asks the screen's view model's repository for the record and emits that result. The kind
 * keeps SuspendLambdaTask's number: 10 the income history (IncomeHistoryFragment), 22 the rules
 * (RulesFragment).
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class LoadingRecordTask(
    completion: Continuation<*>?,
    private val viewModel: ViewModelHolderActivity,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        // The repository is only resolved once the loading state is out.
        val repository = viewModel.getRepository()
        val result = when (kind) {
            10 -> repository.getIncomeHistory()
            22 -> repository.getRules()
            else -> throw IllegalArgumentException("LoadingRecordTask kind $kind")
        }
        scope.emit(result)
    }
}
