package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemListHost hostFragment, ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickActionListener(
                hostFragment, 22, this));
    }
}
