/*
 * Base of the coupon rows: the row's view, the list's callbacks (manager / buyer flags, clicks)
 * and the item last bound. Subclasses bind the views and call this bind first.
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
    }

    @Override
    public void bind(Object item) {
        this.item = item;
    }
}
