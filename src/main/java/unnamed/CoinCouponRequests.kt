/*
 * The coin coupon screen's two server calls, run for its view model (BuyRequest):
 * - CoinCouponLoad: the coupon's detail (getCoinCouponDetail, counted as a view) into couponResult,
 *   a loading state first; a success is also cached under "coin_coupon:<id>", the key the coupon
 *   lists preload.
 * - buyCoinCoupon: the purchase (buyCoinCoupon, DelayedActionTask kind 4); its outcome goes to
 *   statusState (a refusal as an error holding the reply) and buyInProgress drops back to false
 *   either way. The screen starts it on an IO thread, so both are posted to the main thread.
 */
@file:JvmName("CoinCouponRequests")

package unnamed

import app.melrivia.repository.model.CoinCouponDetailModel
import app.melrivia.step.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class CoinCouponLoad(private val viewModel: BuyRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val couponId = viewModel.couponId ?: return
        viewModel.couponResult.value = TaskResult.DEFAULT_CONVERTER.loading()
        viewModel.couponResult.value = try {
            val model: CoinCouponDetailModel =
                ApiClient.service().getCoinCoupon(ApiClient2.currentSessionKey(), couponId, "1")
            ModelCache.put(viewModel.context, "coin_coupon:$couponId", model)
            TaskResult(model, Status.SUCCESS, null, 0)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            TaskResult.DEFAULT_CONVERTER.error(e)
        }
    }
}

suspend fun buyCoinCoupon(viewModel: BuyRequest) {
    try {
        val reply = ApiClient.service().buy(ApiClient2.currentSessionKey(), viewModel.couponId ?: "")
        // A refusal keeps the reply, whose description text says why.
        viewModel.statusState.postValue(TaskResult(reply, if (reply.result == "success") Status.SUCCESS else Status.ERROR, null, 0))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        viewModel.statusState.postValue(TaskResult.DEFAULT_CONVERTER.error(e))
    } finally {
        viewModel.buyInProgress.postValue(false)
    }
}
