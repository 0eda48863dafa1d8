/*
 * What the screens' request flows emit into: each flow emits a loading TaskResult, then the
 * request's result, and the screen observes them through CoroutineLiveDataKt.liveData, so the
 * receiver is the LiveData builder's scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

typealias CoroutineScope2 = LiveDataScope<Any?>

/**
 * A flow of exactly those two steps: a loading TaskResult, then what fetch returns, which a
 * subclass asks of its screen's repository. fetch runs only once the loading state is out.
 */
abstract class LoadingThenResult : suspend (CoroutineScope2) -> Unit {
    protected abstract suspend fun fetch(): TaskResult

    override suspend fun invoke(scope: CoroutineScope2) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(fetch())
    }
}
