/*
 * Holds the add-photo row and the two labels the coupon fragment updates. The four-argument
 * constructor accepts the RecyclerView but does not store it.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CouponImagesBinding {
    /**
     * In the coupon fragment this is the add-photo row, not the layout root.
     */
    public final LinearLayout root;
    public final TextView addPhotoText;
    public final TextView photoErrorText;

    public CouponImagesBinding(LinearLayout rootView, TextView txtAddPhoto, TextView txtPhotoError) {
        this.root = rootView;
        this.addPhotoText = txtAddPhoto;
        this.photoErrorText = txtPhotoError;
    }

    public CouponImagesBinding(LinearLayout rootView, RecyclerView recyclerView, TextView txtAddPhoto, TextView txtPhotoError) {
        this.root = rootView;
        this.addPhotoText = txtAddPhoto;
        this.photoErrorText = txtPhotoError;
    }
}
