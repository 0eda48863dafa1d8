/*
 * EditProfileFragment's image-picker result callback and its pull-to-refresh listener in one
 * class, both bound to the fragment. A picked image goes to the cropper (the fragment's
 * confirmLauncher), cropped square; the crop's result reaches ViewCallback kind 0. A refresh
 * loads the profile again, as onViewCreated does, and the fragment's onChanged binds it.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class ImageResultCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final EditProfileFragment fragment;

    public ImageResultCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        // A cancelled pick gives null, and a result after onDestroyView has no view to show it in.
        if (uri == null || fragment.binding == null) {
            return;
        }
        CropImageOptions options = new CropImageOptions();
        options.fixAspectRatio = true;
        fragment.confirmLauncher.launch(new CropImageContractOptions(uri, options));
    }

    @Override
    public void onRefresh() {
        ProfileViewModel viewModel = (ProfileViewModel) fragment.viewModel$delegate.getValue();
        CoroutineLiveDataKt.liveData(new AuthFlowCollector(null, viewModel, 20)).observe(fragment.getViewLifecycleOwner(), fragment);
    }
}
