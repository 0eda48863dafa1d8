/*
 * The loading row at the end of a paged list (rcv_item_loading, a progress bar); it binds nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingHolder extends RecyclerView.ViewHolder implements BindableHolder {
    public LoadingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
    }
}
