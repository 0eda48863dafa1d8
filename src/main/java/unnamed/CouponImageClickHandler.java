/*
 * The four buttons of a coupon-picture row (CouponImageViewHolder): 0 the picture, 1 up, 2 down,
 * 3 remove. Each reports the row's current adapter position to the holder's listener, read at
 * click time since moves and removals shift the rows; a row no longer in the list (-1) is ignored.
 */
package unnamed;

import android.view.View;

public final class CouponImageClickHandler implements View.OnClickListener {
    public final CouponImageViewHolder holder;
    public final int kind;

    public CouponImageClickHandler(CouponImageViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        CouponImageListener listener = holder.listener;
        switch (kind) {
            case 0 -> listener.onImageClick(position);
            case 1 -> listener.onMoveUp(position);
            case 2 -> listener.onMoveDown(position);
            default -> listener.onRemove(position);
        }
    }
}
