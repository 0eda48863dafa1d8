/*
 * Callbacks of a coupon-picture row (CouponImageViewHolder). The holder's click handlers are
 * numbered 0 to 3 for the picture, up, down and remove; each reports the row's adapter position,
 * so the host can preview, reorder or drop the picture in its list.
 */
package unnamed;

public interface CouponImageListener {
    /** 0: the picture itself was tapped. */
    void onImageClick(int position);

    /** 1: move the picture one place towards the start. */
    void onMoveUp(int position);

    /** 2: move the picture one place towards the end. */
    void onMoveDown(int position);

    /** 3: remove the picture. */
    void onRemove(int position);
}
