/*
 * Holds the views of one coupon image row and connects its clickable parts to
 * CouponImageClickHandler. All four handlers share this holder and differ only by the number
 * passed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.melrivia.mobile.R;

public final class CouponImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CouponImageListener listener;
    public final ImageView imageView;
    public final TextView titleView;
    public final View upButton;
    public final View downButton;
    public final View removeButton;

    public CouponImageViewHolder(View view, CouponImageListener listener) {
        super(view);
        this.listener = listener;
        this.imageView = (ImageView) view.findViewById(R.id.coupon_img_img);
        this.titleView = (TextView) view.findViewById(R.id.coupon_img_main);
        this.upButton = view.findViewById(R.id.coupon_img_up);
        this.downButton = view.findViewById(R.id.coupon_img_down);
        this.removeButton = view.findViewById(R.id.coupon_img_btn_remove);
        // Clips the picture to the view's outline, so a shaped background also trims the image.
        this.imageView.setClipToOutline(true);
        // The numbers 0 to 3 tell the handlers apart: image, up, down and remove.
        this.imageView.setOnClickListener(new CouponImageClickHandler(this, 0));
        this.upButton.setOnClickListener(new CouponImageClickHandler(this, 1));
        this.downButton.setOnClickListener(new CouponImageClickHandler(this, 2));
        this.removeButton.setOnClickListener(new CouponImageClickHandler(this, 3));
    }
}
