/*
 * Row holder of the app's lists that bind a row from one item object (CheckBoxViewHolder,
 * WorkPlanViewHolder): the adapter calls bind with the row's item.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
