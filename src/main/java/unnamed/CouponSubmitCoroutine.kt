/*
 * Emits a loading result, then submits the coupon fields through the repository and emits what
 * addBusinessAddress returns, so collectors always see loading first.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class CouponSubmitCoroutine(
    val receiver: RepositoryProvider,
    val couponId: String,
    val title: String,
    val description: String,
    val amount: Int,
    val note: String,
    val extra: String,
) {

    suspend operator fun invoke(collector: LiveDataScope<Any?>) {
        collector.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val sessionRepo = receiver.session()
        val data = sessionRepo.saveBusinessInitialProfile(couponId, title, description, amount, note, extra)
        collector.emit(data)
    }
}
