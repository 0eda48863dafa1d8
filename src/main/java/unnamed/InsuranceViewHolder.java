/*
 * Row holder of InsuranceAdapter: one insurance row of a center, holding the row's binding so
 * onBindViewHolder can fill its title and insurance text.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class InsuranceViewHolder extends RecyclerView.ViewHolder {
    public final InsuranceItemBinding binding;

    public InsuranceViewHolder(InsuranceItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
