/*
 * List-item holder that keeps its root TextView in a typed field for direct binding.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder extends ItemHolder {

    public final TextView textView;

    public TextViewHolder(TextView itemView) {
        super(itemView);
        this.textView = itemView;
    }
}
