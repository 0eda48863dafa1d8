/*
 * After the next layout pass, shortens a text view's coupon text so it fits the view's width, and
 * leaves the text unchanged when it already fits.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class EllipsizeOnLayoutListener implements View.OnLayoutChangeListener {

    public final CommentViewHolder owner;

    public final int expectedId;

    public final TextView textView;

    public final String fullText;

    public EllipsizeOnLayoutListener(CommentViewHolder owner, int expectedId, TextView textView, String fullText) {
        this.owner = owner;
        this.expectedId = expectedId;
        this.textView = textView;
        this.fullText = fullText;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the listener run only once, even when it returns early
        // below.
        v.removeOnLayoutChangeListener(this);
        // If the holder has since been bound to a different id, this text no longer belongs to the
        // view and is left alone.
        if (this.owner.getBoundId() != this.expectedId) return;
        TextView tv = textView;
        // The available width excludes padding, a fixed wrapper string measured with the same
        // paint, and 2 more pixels.
        float avail = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight()
                - tv.getPaint().measureText("ثبت در بن تخفیف «»") - 2f;
        // A view that is unmeasured or too narrow gives zero or less, and nothing is changed.
        if (avail <= 0f) return;
        if (tv.getPaint().measureText(fullText) > avail) {
            CharSequence ellipsized = TextUtils.ellipsize(fullText, tv.getPaint(), avail,
                    TextUtils.TruncateAt.END);
            tv.setText(CommentAdapter.buildCouponText(ellipsized));
        }
    }
}
