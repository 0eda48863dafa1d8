/*
 * A list view holder whose row view is the binding's root, which must be a ConstraintLayout; it
 * keeps the binding so callers can reach the row's child views.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConstraintViewHolder extends ViewHolder {
    public final FragmentBinding binding;

    public ConstraintViewHolder(FragmentBinding fragmentBinding) {
        super((ConstraintLayout) fragmentBinding.root);
        this.binding = fragmentBinding;
    }
}
