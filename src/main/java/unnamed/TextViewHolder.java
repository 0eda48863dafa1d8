/*
 * List-item holder that keeps its root TextView in a typed field for direct binding.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder(TextView itemView) {
        super(itemView);
        this.textView = itemView;
    }
}
