/*
 * Callbacks of EditProfileFragment. Kind 0 receives the result of the image cropper (its
 * confirmLauncher): a successful crop is uploaded as the user's picture (ProfileImageUpload), which
 * shows it once the server has it. Kind 1 is the home menu's callback (BaseFragment.bindViews), the
 * personal account's counterpart of the business profile's (which opens the tab of the row's key):
 * row 2 ("profile"; the only one a personal account sees) opens the profile's edit form; rows 0
 * (purchases, "coupons") and 1 (subscription, "plans") open the bought coupons, asked for by
 * posting the fragment's tag on the navigator stream MainActivity observes.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements ActivityResultCallback, Function1 {
    public final EditProfileFragment fragment;
    public final int kind;

    public ViewCallback(EditProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        CropImageView.CropResult crop = (CropImageView.CropResult) result;
        // A cancelled crop, or one after the view is gone, changes nothing.
        if (crop == null || !crop.isSuccessful() || fragment.binding == null) {
            return;
        }
        ProfileImageUpload.start(fragment, crop.getUriContent());
    }

    @Override
    public Object invoke(Object row) {
        if ("profile".equals(row)) {
            fragment.setLoading(true);
        } else {
            ((MutableLiveData) fragment.getNavigator().purchasesRequests.getValue()).setValue(fragment.tag);
        }
        return Unit.INSTANCE;
    }
}
