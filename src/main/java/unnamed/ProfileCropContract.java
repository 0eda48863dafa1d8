/*
 * The business picture's cropper, launched with no input (ClickHandler3's change-picture button):
 * the image cropper's own screen lets the user take or choose a picture, crop it square, and
 * answers with the cropped picture (CropImageView.CropResult).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

public final class ProfileCropContract extends ActivityResultContract<Object, CropImageView.CropResult> {
    private final CropImageContract cropper = new CropImageContract();

    @Override
    public Intent createIntent(Context context, Object input) {
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeGallery = true;
        options.imageSourceIncludeCamera = true;
        options.fixAspectRatio = true;
        // No picture given: the cropper first asks for one.
        return cropper.createIntent(context, new CropImageContractOptions(null, options));
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        return cropper.parseResult(resultCode, intent);
    }
}
