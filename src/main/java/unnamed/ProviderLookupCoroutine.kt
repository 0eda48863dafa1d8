/*
 * Two lookups emit a loading PlaylistWidget10 TaskResult, then fetch by the given key through the
 * provider's repository and emit the fetched result, so observers see loading first.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

suspend fun lookupByKeyR2(scope: LiveDataScope<Any?>, provider: ViewModelHolderActivity, key: String) {
    // Emit a loading state before the request
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = provider.getRepository()
    val result = client.fetchBankResult(key)
    scope.emit(result)
}

suspend fun lookupByName(scope: LiveDataScope<Any?>, provider: ViewModelHolderActivity, key: String) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = provider.getRepository()
    val result = client.fetchCouponDetail(key)
    scope.emit(result)
}

/**
 * The two lookups as the liveData blocks that Java screens build: kind 0 by key (the bank result),
 * kind 1 by name (the coupon detail, CouponDetailFragment).
 */
class ProviderLookupCoroutine(
    completion: Continuation<*>?,
    private val provider: ViewModelHolderActivity,
    private val key: String,
    private val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) =
        if (kind == 1) lookupByName(scope, provider, key) else lookupByKeyR2(scope, provider, key)
}
