/*
 * Emits a loading result to the collector, then emits the repository's record: mode zero uses
 * getBusinessInitialProfile and any other mode uses getPurchaseProfile.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class LoadStateCoroutine(
    val holder: RepositoryProvider,
    val mode: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    // BusinessInitialProfileFragment builds it as the compiled lambda was built, completion first.
    constructor(completion: Continuation<*>?, holder: RepositoryProvider, mode: Int) : this(holder, mode)

    override suspend operator fun invoke(collector: LiveDataScope<Any?>) {
        val value = TaskResult.DEFAULT_CONVERTER.loading()
        collector.emit(value)
        val sessionRepo = holder.session()
        val result = if (mode == 0) sessionRepo.getBusinessInitialProfile() else sessionRepo.getPurchaseProfile()
        collector.emit(result)
    }
}
