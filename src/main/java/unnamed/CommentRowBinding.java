/*
 * Views of one comment row (user_comment_rv_row): the author with the stars, the comment text,
 * the optional "registered on coupon" line and the date.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CommentRowBinding {
    public final ConstraintLayout root;
    public final TextView authorText;
    public final TextView commentText;
    public final TextView couponLine;
    public final TextView historyText;

    public CommentRowBinding(ConstraintLayout root, TextView authorText, TextView commentText, TextView couponLine, TextView historyText) {
        this.root = root;
        this.authorText = authorText;
        this.commentText = commentText;
        this.couponLine = couponLine;
        this.historyText = historyText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
