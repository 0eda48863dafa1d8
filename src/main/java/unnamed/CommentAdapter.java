/*
 * Binds user comments into rows showing text, date, author with a star rating and an optional
 * coupon line. onCreateViewHolder checks that every required child view exists before building the
 * binding. When a comment has a coupon, the coupon title is wrapped in a fixed frame by
 * buildCouponText and shortened to fit the line width, either at once when the row is already laid
 * out or later through a layout listener.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.Comment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

public final class CommentAdapter extends RecyclerView.Adapter {

   public final ArrayList comments;
   public final CallbackAdapter2 listener;

   public CommentAdapter(ArrayList comments, CallbackAdapter2 listener) {
      this.comments = comments;
      this.listener = listener;
   }

   /**
    * The frame's opening text comes first, then the title with a colored span, then the closing
    * mark.
    */
   public static final SpannableStringBuilder buildCouponText(CharSequence title) {
      SpannableStringBuilder b = new SpannableStringBuilder("ثبت در بن تخفیف «");
      int start = b.length();
      b.append(title);
      // Exclusive-exclusive bounds keep the closing mark appended next from picking up the title's
      // color.
      b.setSpan(new ForegroundColorSpan(Color.parseColor("#0093B7")), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      b.append("»");
      return b;
   }

   @Override
   public final int getItemCount() {
      return this.comments.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CommentViewHolder holder1 = (CommentViewHolder)holder;
      Comment comment = (Comment) this.comments.get(position);
      CommentRowBinding bind = holder1.binding;
      TextView commentText = (TextView) bind.commentText;
      TextView couponLine = (TextView) bind.couponLine;
      commentText.setText(comment.getTxt());
      TextView historyText = (TextView) bind.historyText;
      // only the part before the first space (the date) is shown
      String dateAdded = StringsKt.trim(comment.getDateAdded()).toString();
      int spaceIndex = StringsKt.indexOf(dateAdded, " ", 0, false);
      // A value with no space is shown whole.
      historyText.setText(spaceIndex != -1 ? dateAdded.substring(0, spaceIndex) : dateAdded);
      TextView authorText = (TextView) bind.authorText;
      SpannableStringBuilder b = new SpannableStringBuilder(comment.getFullName());
      b.append("  ");
      // five stars, highlighted up to the comment's rating
      for (int s = 1; s < 6; s++) {
         int start = b.length();
         b.append("★");
         // A rating of 3 colors stars 1 to 3 and grays 4 and 5; a rating of 0 grays all five, and
         // above 5 colors all.
         int color = (s <= comment.getStars()) ? Color.parseColor("#F9DF4A") : Color.parseColor("#D6DDE0");
         b.setSpan(new ForegroundColorSpan(color), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // The true flag makes the size 11 density-independent pixels rather than raw pixels.
         b.setSpan(new AbsoluteSizeSpan(11, true), start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      authorText.setText(b);
      String title = comment.getCouponTitle();
      // A null title becomes empty, which then fails the length test below.
      String cleanTitle = title != null ? StringsKt.trim(title).toString() : "";
      String couponId;
      // A coupon shows only for kind "paid" or "coin" with a non-blank id and a non-empty trimmed
      // title.
      boolean hasCoupon = (Intrinsics.areEqual(comment.getCouponKind(), "paid") || Intrinsics.areEqual(comment.getCouponKind(), "coin"))
            && (couponId = comment.getCouponId()) != null && !StringsKt.isBlank(couponId) && cleanTitle.length() > 0;
      // 0 is VISIBLE and 8 is GONE.
      couponLine.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
      if (hasCoupon) {
         String actualTitle = TextFormatter.cleanCouponTitle(cleanTitle);
         couponLine.setText(CommentAdapter.buildCouponText(actualTitle));
         // The width is only trusted when the view is laid out with no pending layout; otherwise
         // measuring waits for the layout listener.
         if (couponLine.isLaidOut() && !couponLine.isLayoutRequested()) {
            // Skips ellipsizing if the holder has since moved to another position.
            if (holder1.getAdapterPosition() == position) {
               // Available width is the content width minus the frame's text width minus a 2 px
               // margin; for width 300, padding 10 each side and a frame of 120, it is 158.
               float availWidth = couponLine.getWidth() - couponLine.getPaddingLeft() - couponLine.getPaddingRight() - couponLine.getPaint().measureText("ثبت در بن تخفیف «»") - 2.0F;
               // The text is rebuilt only when the title overflows, and not when the frame alone
               // already fills the line.
               if (availWidth > 0.0F && couponLine.getPaint().measureText(actualTitle) > availWidth) {
                  CharSequence ellipsized = TextUtils.ellipsize(actualTitle, couponLine.getPaint(), availWidth, TextUtils.TruncateAt.END);
                  couponLine.setText(CommentAdapter.buildCouponText(ellipsized));
               }
            }
         } else {
            couponLine.addOnLayoutChangeListener(new EllipsizeOnLayoutListener(holder1, position, couponLine, actualTitle));
         }
         couponLine.setOnClickListener(new ClickDispatcher2(this, 10, comment));
      } else {
         // Recycled rows may still carry the previous comment's click listener, so it is cleared
         // for rows without a coupon.
         couponLine.setOnClickListener(null);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_comment_rv_row, parent, false);
      // missingId always holds the id being looked up, so the report names the first child that is
      // absent.
      int missingId = R.id.img_divider;
      // The divider and user icon are required to exist but are not kept in the binding.
      if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_divider) != null) {
         missingId = R.id.img_user_ic;
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_user_ic) != null) {
            missingId = R.id.text_author;
            TextView textAuthor = (TextView) ViewBindings.findChildViewById(view, R.id.text_author);
            if (textAuthor != null) {
               missingId = R.id.txt_comment;
               TextView txtComment = (TextView) ViewBindings.findChildViewById(view, R.id.txt_comment);
               if (txtComment != null) {
                  missingId = R.id.txt_coupon_line;
                  TextView txtCouponLine = (TextView) ViewBindings.findChildViewById(view, R.id.txt_coupon_line);
                  if (txtCouponLine != null) {
                     missingId = R.id.txt_history;
                     TextView txtHistory = (TextView) ViewBindings.findChildViewById(view, R.id.txt_history);
                     if (txtHistory != null) {
                        ConstraintLayout rootView = (ConstraintLayout)view;
                        CommentRowBinding viewBinding = new CommentRowBinding(rootView, textAuthor, txtComment, txtCouponLine, txtHistory);
                        return new CommentViewHolder(viewBinding);
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      // Returns null after reporting instead of throwing.
   }
}
