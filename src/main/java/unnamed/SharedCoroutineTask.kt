/*
 * Coroutines the view models launch, one kind per job:
 * kind 28: WalkViewModel.loadHistory; the walk history is fetched and, when the server answers
 *   success, shown (historyData) and cached for the next start.
 */
package unnamed

import app.melrivia.repository.model.WalkHistory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SharedCoroutineTask(private val owner: Any, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            28 -> fetchWalkHistory(owner as WalkViewModel)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

// Called on the main thread by fetchWalkHistory with a successful answer.
fun applyWalkHistory(viewModel: WalkViewModel, response: WalkHistory) {
    viewModel.historyData.value = response
    ModelCache.put(viewModel.context, "walk_history", response)
}
