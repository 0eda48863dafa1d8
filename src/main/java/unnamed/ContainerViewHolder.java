/*
 * A list row whose views the adapter builds in code: the holder only keeps the row's container,
 * which onBindViewHolder empties and fills again for each item (header, month, transaction,
 * footer).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public ContainerViewHolder(View itemView) {
        super(itemView);
    }
}
