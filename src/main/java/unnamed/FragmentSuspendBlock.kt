/*
 * Blocks launched in a fragment's view lifecycle scope. Kind 7 (CouponDetailSubFragment.
 * fetchPurchaseProfile): reads the buyer's purchase profile (getPurchaseProfile); when the server
 * says it needs completing, the purchase-profile dialog opens with the stored names, and its submit
 * goes on with the purchase of this coupon as the bank-link reply's "profile required" path does.
 */
package unnamed

import app.melrivia.repository.model.PurchaseProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FragmentSuspendBlock(
    private val fragment: CouponDetailSubFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: CouponDetailSubFragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.`viewModel$delegate`.value as CouponDetailViewModel
        val result = viewModel.repository.getPurchaseProfile()
        val profile = result.value as? PurchaseProfileModel ?: return
        if (result.status.ordinal != 0 || !profile.needsCompletion || fragment.view == null) return
        val couponId = fragment.couponDetail.list.moneyCouponId
        fragment.showPurchaseProfileDialog(
            profile.firstname.orEmpty(), profile.lastname.orEmpty(), CallbackAdapter(fragment, 1, couponId))
    }
}
