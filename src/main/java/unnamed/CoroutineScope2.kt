/*
 * What the screens' request flows emit into: each flow emits a loading TaskResult, then the
 * request's result, and the screen observes them through CoroutineLiveDataKt.liveData, so the
 * receiver is the LiveData builder's scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

typealias CoroutineScope2 = LiveDataScope<Any?>
