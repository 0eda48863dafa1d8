/*
 * The clicks of CheckCouponCodeFragment under the name the fragment uses: 0 back, 1 the business
 * panel link, 2 check the entered code, 3 validate and save the panel password. The four actions
 * are ActionClickListener3's, which this forwards to.
 */
package unnamed;

import android.view.View;

public final class CouponClickListener implements View.OnClickListener {
    public final ActionClickListener3 actions;

    public CouponClickListener(CheckCouponCodeFragment fragment, int kind) {
        this.actions = new ActionClickListener3(fragment, kind);
    }

    @Override
    public void onClick(View view) {
        actions.onClick(view);
    }
}
