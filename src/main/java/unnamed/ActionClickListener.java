/*
 * Click listener that sends its CouponDetailFragment up the navigation stack when tapped.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CouponDetailFragment target;

    public ActionClickListener(int kind, CouponDetailFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CouponDetailFragment target = this.target;
        // Kind 0 and every other kind run the same call, so the kind value never changes what a
        // click does.
        switch (kind) {
            case 0:
                target.navigateUp();
                return;
            default:
                target.navigateUp();
                return;
        }
    }
}
