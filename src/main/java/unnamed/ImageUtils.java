/*
 * The image-picker result callback of CouponPicturesFragment (kind 18, the only kind): a picked
 * image goes on to the fragment's cropper, whose result is uploaded as a coupon picture.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class ImageUtils implements ActivityResultCallback {
    public final int kind;
    public final CouponPicturesFragment fragment;

    public ImageUtils(int kind, CouponPicturesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A cancelled pick gives null and starts nothing.
        if (uri == null) {
            return;
        }
        fragment.cropLauncher.launch(new CropImageContractOptions(uri, new CropImageOptions()));
    }
}
