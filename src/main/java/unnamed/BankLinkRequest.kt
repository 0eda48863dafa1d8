/*
 * The `liveData { }` block of CouponDetailSubFragment.requestPurchase: a loading state, then the
 * bank link of the money coupon (getBankLink, paid from the wallet when the wallet box is ticked).
 * CoinCouponCallback kind 1 reads the BankLinkModel reply.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class BankLinkRequest(
    private val viewModel: CouponDetailViewModel,
    private val moneyCouponId: String,
    private val payFromWallet: Boolean,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    // Built from Java as the compiled block was built, with its completion first.
    constructor(completion: Continuation<*>?, viewModel: CouponDetailViewModel, moneyCouponId: String, payFromWallet: Boolean) :
        this(viewModel, moneyCouponId, payFromWallet)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(viewModel.repository.getBankLink(moneyCouponId, payFromWallet))
    }
}
