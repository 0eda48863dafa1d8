/*
 * Row holder of CommentAdapter. binding holds the row's views (author, comment text, coupon line,
 * date). getBoundId is the position the holder is bound to now; EllipsizeOnLayoutListener compares
 * it with the position it was made for, so a recycled row's coupon line is left alone.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final CommentRowBinding binding;

    public CommentViewHolder(CommentRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final int getBoundId() {
        return getAdapterPosition();
    }
}
