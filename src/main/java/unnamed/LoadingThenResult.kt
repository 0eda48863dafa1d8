/*
 * The screens' request flows emit into the LiveData builder's scope (LiveDataScope): each flow
 * emits a loading TaskResult, then the request's result, and the screen observes them through
 * CoroutineLiveDataKt.liveData.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

/**
 * A flow of exactly those two steps: a loading TaskResult, then what fetch returns, which a
 * subclass asks of its screen's repository. fetch runs only once the loading state is out.
 */
abstract class LoadingThenResult : suspend (LiveDataScope<Any?>) -> Unit {
    protected abstract suspend fun fetch(): TaskResult

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(fetch())
    }
}
