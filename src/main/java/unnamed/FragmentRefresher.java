/*
 * Observer of a coin coupon's edit load in AddCouponBusinessFragment (kind 0): on success the coin
 * coupon is shown in the same three-part form as a money coupon (its record as an editable form,
 * Coin.asForm), on failure the error is shown; a loading state changes nothing.
 */
package unnamed;

import app.melrivia.repository.model.CouponDetailForEditModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentRefresher implements Function1 {
    public final AddCouponBusinessFragment fragment;
    public final int kind;

    public FragmentRefresher(AddCouponBusinessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TaskResult result = (TaskResult) value;
        switch (result.status) {
            case SUCCESS: {
                CouponDetailForEditModel.CoinAnswer answer = (CouponDetailForEditModel.CoinAnswer) result.value;
                CouponDetailForEditModel.Coin coin = answer != null ? answer.getData() : null;
                // A reply without a coupon opens the empty form, as a new coupon would.
                fragment.showCouponDetails(coin != null ? coin.asForm() : null);
                break;
            }
            case ERROR:
                fragment.showError(result.throwable);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
