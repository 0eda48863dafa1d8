/*
 * Holds a slider item's binding and makes the item's root clickable through ClickDispatcher2,
 * given the adapter, 22 and this holder; binding.root must be a ConstraintLayout, or the casts
 * throw ClassCastException.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(SliderPagerAdapter hostFragment, ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickDispatcher2(
                hostFragment, 22, this));
    }
}
