/*
 * Callbacks of EditProfileFragment. Kind 0 receives the result of the image cropper (its
 * confirmLauncher): a successful crop is shown in the profile picture. Kind 1 is the home menu's
 * callback (BaseFragment.bindViews): row 0 (purchases, key "coupons") and 1 (subscription, "plans")
 * open the bought coupons, row 2 (support, "profile"; the only one a personal account sees) the
 * app's rules and contact page;
 * each is asked for by posting the fragment's tag on the navigator stream MainActivity observes.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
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
        Glide.with(fragment).load(crop.getUriContent()).into(fragment.binding.userImage);
    }

    @Override
    public Object invoke(Object row) {
        MainViewModel navigator = fragment.getNavigator();
        Object stream = "profile".equals(row) ? navigator.rulesRequests.getValue() : navigator.purchasesRequests.getValue();
        ((MutableLiveData) stream).setValue(fragment.tag);
        return Unit.INSTANCE;
    }
}
