/*
 * Checked-change listeners of the screens' check boxes and switches, one kind per box:
 * kind 0 stores a CheckBoxViewHolder row's state in its CheckItem; kind 1 the same for a
 * ChainLambdaStore row's InsuranceRow; kind 2 enables
 * CoinCouponDetailFragment's buy button with its terms box; kind 3 does the same for
 * CouponDetailSubFragment; kind 4 is CouponFragment's near-me switch, which asks for the location
 * when turned on and reloads the list without it when turned off; kind 5 is CoinStepsFragment's
 * near-me switch, the same for its coin coupons.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                ((CheckItem) target).checked = isChecked;
                return;
            case 1:
                ((InsuranceRow) target).selected = isChecked;
                return;
            case 2:
                ((CoinCouponDetailFragment) target).updateBuyButton(isChecked);
                return;
            case 3:
                // The state method reads the box itself.
                CouponDetailSubFragment.updateBuyButtonState((CouponDetailSubFragment) target);
                return;
            case 4: {
                CouponFragment fragment = (CouponFragment) target;
                // setSwitchCheckedSilently turns the switch off in code; that is not a user choice.
                if (fragment.suppressSwitchCallback) {
                    return;
                }
                fragment.getViewModel2().nearMe = isChecked;
                if (isChecked) {
                    // The location result reloads the list; without one the switch is turned off.
                    fragment.requestLocation();
                } else {
                    fragment.page = 1;
                    fragment.loadCoupons(true);
                }
                return;
            }
            case 5: {
                CoinStepsFragment fragment = (CoinStepsFragment) target;
                // showLocationHint turns the switch off in code; that is not a user choice.
                if (fragment.suppressToggle) {
                    return;
                }
                fragment.getViewModel().rewardPending = isChecked;
                if (isChecked) {
                    // The location result (StepEventHandler) reloads the coupons.
                    fragment.ensureLocation();
                } else {
                    fragment.loadCoinCoupons();
                }
                return;
            }
            default:
        }
    }
}
