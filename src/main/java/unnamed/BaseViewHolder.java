/*
 * Base of the coupon rows: the row's view, the list's callbacks (manager / buyer flags, clicks)
 * and the item last bound. Subclasses bind the views and call this bind first. A tap on the row
 * tells the callbacks which item it shows.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements BindableHolder {
    public final CouponCallbacks callbacks;
    /** The item shown by the row, null until the first bind. */
    public Object item;

    public BaseViewHolder(View itemView, CouponCallbacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
        itemView.setOnClickListener(view -> {
            if (item != null) callbacks.onCouponClick(item);
        });
    }

    @Override
    public void bind(Object item) {
        this.item = item;
    }
}
