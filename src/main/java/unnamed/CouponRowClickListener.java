/*
 * Click handler for a coupon row. The kind picks which of the holder's actions runs for the
 * captured model.
 */
package unnamed;

import android.view.View;

import app.melrivia.repository.model.CouponModel;

public final class CouponRowClickListener implements View.OnClickListener {
    public final int kind;
    public final CouponModel model;
    public final CouponViewHolder owner;

    /**
     * Both constructors store the same three values; only the parameter order differs.
     */
    public CouponRowClickListener(CouponViewHolder owner, CouponModel model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CouponViewHolder owner = this.owner;
        CouponModel model = this.model;
        switch (kind) {
            case 0:
                {
                    // Kind 0 opens the reject dialog with the sales reason. It passes an empty
                    // string when sales or its reason is null.
                    CouponCallbacks callbacks = owner.callbacks;
                    CouponModel.Sales sales = model.getSales();
                    String reason;
                    if (sales != null) {
                        reason = sales.getReason();
                    } else {
                        reason = null;
                    }
                    callbacks.showRejectDialog(reason == null ? "" : reason);
                    return;
                }
            case 1:
                owner.callbacks.onCouponOpen(model);
                return;
            case 2:
                {
                    // The callbacks are read before resetState and null-checked after it, then the
                    // click is forwarded with the model.
                    CouponCallbacks callbacks = owner.callbacks;
                    owner.resetState();
                    callbacks.getClass();
                    callbacks.onCouponClick(model);
                    return;
                }
            // Kind 3 toggles availability with true. Every other unmatched kind, including
            // negatives and 4 upward, uses false.
            case 3:
                CouponViewHolder.toggleAvailability(model, owner, true);
                return;
            default:
                CouponViewHolder.toggleAvailability(model, owner, false);
                return;
        }
    }

    public CouponRowClickListener(CouponModel model, CouponViewHolder owner, int kind) {
        this.kind = kind;
        this.model = model;
        this.owner = owner;
    }
}
