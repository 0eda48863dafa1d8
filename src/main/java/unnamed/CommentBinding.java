/*
 * Views of fragment_comment: the rating summary (count and bars), the new comment box (stars,
 * text and their error labels, send button), the comment list and its empty state.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentBinding {
    public final FrameLayout root;
    public final TextView commentAdd;
    public final RecyclerView commentList;
    public final LinearLayout starsBox;
    public final EditText commentInput;
    public final TextView commentCount;
    public final TextView ratingError;
    public final LinearLayout ratingBars;
    public final LinearLayout reviewEmpty;
    public final TextView commentError;
    public final TextView titleText;

    public CommentBinding(FrameLayout root, TextView commentAdd, RecyclerView commentList, LinearLayout starsBox, EditText commentInput, TextView commentCount, TextView ratingError, LinearLayout ratingBars, LinearLayout reviewEmpty, TextView commentError, TextView titleText) {
        this.root = root;
        this.commentAdd = commentAdd;
        this.commentList = commentList;
        this.starsBox = starsBox;
        this.commentInput = commentInput;
        this.commentCount = commentCount;
        this.ratingError = ratingError;
        this.ratingBars = ratingBars;
        this.reviewEmpty = reviewEmpty;
        this.commentError = commentError;
        this.titleText = titleText;
    }
}
