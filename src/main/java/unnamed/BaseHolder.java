/*
 * Item holder that takes its view from an Owner and keeps that owner.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public final Owner owner;

    public BaseHolder(Owner owner) {
        super(owner.view);
        this.owner = owner;
    }
}
