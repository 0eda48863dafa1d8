/*
 * The result side of the requests: LoadState is the status enum that TaskResult carries
 * (SUCCESS, ERROR, LOADING, in the order the screens' switches read), and FailureResult is the
 * block ApiClient2 runs on the main dispatcher when a request throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias LoadState = app.melrivia.step.Status

/**
 * The failed request as the callers read it: status ERROR with the exception. The compiled block
 * took its continuation and a mask, as TaskResult's constructor does (1 drops the value).
 */
fun FailureResult(exception: Throwable, completion: Continuation<*>?, mask: Int): suspend CoroutineScope.() -> TaskResult =
    { TaskResult(null, LoadState.ERROR, exception, mask) }
