/*
 * Observer of a screen's state streams; the kind picks the screen and the stream. Kinds 0 and 1
 * are handed to an ObserverWrapper (as a function of the value), kind 6 is observed directly.
 * Kind 0: CoinCouponDetailFragment's buyInProgress; while a purchase runs the get-code button is
 * locked, afterwards it follows the terms checkbox again.
 * Kind 1: CoinCouponDetailFragment's statusState, the purchase outcome: a failed request is shown
 * as an error; a success or the server's refusal shows the server's description text.
 * Kind 6: EditProfileFragment's profile-update result, handled as ResultDispatcher key 6 does.
 */
package unnamed;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.melrivia.repository.model.BuyCoinCouponModel;
import app.melrivia.step.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateObserver implements Observer, Function1 {
    public final Fragment fragment;
    public final int kind;

    public StateObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onChanged(value);
        return Unit.INSTANCE;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                CoinCouponDetailFragment detail = (CoinCouponDetailFragment) fragment;
                // The view is gone when a late value arrives after onDestroyView.
                if (detail.binding == null) {
                    return;
                }
                detail.buttonLocked = Boolean.TRUE.equals(value);
                detail.updateBuyButton(((CheckBox) detail.binding.termsCheckBox).isChecked());
                return;
            }
            case 1: {
                CoinCouponDetailFragment detail = (CoinCouponDetailFragment) fragment;
                TaskResult result = (TaskResult) value;
                // statusState starts empty; only a posted outcome is acted on.
                if (result == null) {
                    return;
                }
                if (result.status == Status.ERROR && result.value == null) {
                    detail.showError(result.throwable);
                } else if (result.value != null) {
                    detail.showToast(((BuyCoinCouponModel) result.value).getDescriptionTxt());
                }
                return;
            }
            default:
                new ResultDispatcher(fragment, 6).onChanged(value);
        }
    }
}
