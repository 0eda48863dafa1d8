/*
 * Click listener merged from two screens' lambdas.
 * CoinStepsFragment (kind first): 0 chart "previous" arrow steps one period back, 1 "next" arrow
 *   one period forward (retryCount counts periods back from the current one; renderChart enables
 *   the arrows within 0..52 weeks or 0..12 months), then redraws the chart; 2 coin income line
 *   opens the coin-lock sheet ("earn with a coin deposit"); 3 referral button (shown while the
 *   transactions list is folded away) opens the referral sheet (ReferralSheet).
 * CouponFragment (kind last): 0 reset button and 1 filter button (enabled only while a filter is
 *   set) both return the filters to their defaults and reload from page 1.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public ClickAction(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public ClickAction(CouponFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment instanceof CoinStepsFragment) {
            CoinStepsFragment steps = (CoinStepsFragment) this.fragment;
            if (this.kind == 2) {
                steps.showCoinLockDialog();
                return;
            }
            if (this.kind == 3) {
                ReferralSheet.show(steps);
                return;
            }
            if (this.kind == 0) {
                steps.getViewModel().retryCount++;
            } else if (steps.getViewModel().retryCount > 0) {
                steps.getViewModel().retryCount--;
            }
            steps.renderChart();
            return;
        }
        CouponFragment coupons = (CouponFragment) this.fragment;
        // The filter button is disabled when nothing is set, so this only guards a stale click.
        if (this.kind == 0 || coupons.hasActiveFilters()) {
            coupons.resetFilters();
        }
    }
}
