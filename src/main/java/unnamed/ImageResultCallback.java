/*
 * EditProfileFragment's image-picker result callback and its pull-to-refresh listener in one
 * class, both bound to the fragment. A picked image is shown in the profile picture; a refresh
 * loads the profile again, as onViewCreated does, and the fragment's onChanged binds it.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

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
        Glide.with(fragment).load(uri).into(fragment.binding.userImage);
    }

    @Override
    public void onRefresh() {
        ProfileViewModel viewModel = (ProfileViewModel) fragment.viewModel$delegate.getValue();
        CoroutineLiveDataKt.liveData(new AuthFlowCollector(null, viewModel, 20)).observe(fragment.getViewLifecycleOwner(), fragment);
    }
}
