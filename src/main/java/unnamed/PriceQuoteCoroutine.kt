/*
 * Four suspend functions each publish a loading TaskResult to the given LiveDataScope, get a
 * client from the ViewModelHolderActivity, fetch a quote for the two strings and the Float amount,
 * and emit that result. Collectors see the loading state first and the outcome second.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

suspend fun quoteWithFloat(scope: LiveDataScope<Any?>, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    // Emit a loading state before the request
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    // The client is obtained only after the loading emit, so observers of the scope are already in
    // the loading state when getRepository runs.
    val client = repository.getRepository()
    val result = client.addBusinessComment(firstValue, secondValue, amount)
    // The fetch result is emitted exactly as the client returns it.
    scope.emit(result)
}

/**
 * Same sequence as quoteWithFloat, differing only in calling addCenterComment.
 */
suspend fun quoteWithFloatC(scope: LiveDataScope<Any?>, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = repository.getRepository()
    val result = client.addCenterComment(firstValue, secondValue, amount)
    scope.emit(result)
}

suspend fun quoteWithFloatD(scope: LiveDataScope<Any?>, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = repository.getRepository()
    val result = client.addCoinCouponComment(firstValue, secondValue, amount)
    scope.emit(result)
}

suspend fun quoteWithFloatF(scope: LiveDataScope<Any?>, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = repository.getRepository()
    val result = client.addCouponComment(firstValue, secondValue, amount)
    scope.emit(result)
}

/**
 * The comment dialog's request (DialogClickListener): kind picks the quote in the order above,
 * 0 quoteWithFloat, 1 C, 2 D, any other F; the fragment observes what it emits.
 */
class PriceQuoteCoroutine(
    completion: Continuation<*>?,
    private val repository: ViewModelHolderActivity,
    private val firstValue: String,
    private val secondValue: String,
    private val amount: Float,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = when (kind) {
        0 -> quoteWithFloat(scope, repository, firstValue, secondValue, amount)
        1 -> quoteWithFloatC(scope, repository, firstValue, secondValue, amount)
        2 -> quoteWithFloatD(scope, repository, firstValue, secondValue, amount)
        else -> quoteWithFloatF(scope, repository, firstValue, secondValue, amount)
    }
}
