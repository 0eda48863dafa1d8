/*
 * Callbacks of EditBusinessProfileFragment. As the pull-to-refresh listener it asks the server
 * for the business profile again (ServiceCallCoroutine endpoint 5, getBusinessDetailProfile) and
 * hands the result to the fragment's onChanged, whose success branch hides the spinner and
 * rebuilds the screen. As the result callback of the profile-image launcher it takes the chosen
 * (and cropped) image, marks it as this edit's new image (ViewFinder), posts its address to the
 * view model's imageUrl, which the fragment observes to show it, and uploads it.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.canhub.cropper.CropImageView;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class ProfileCallbacks implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final EditBusinessProfileFragment fragment;

    public ProfileCallbacks(EditBusinessProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        EditBusinessProfileFragment f = this.fragment;
        // Runs in the view's lifecycle scope (main thread), so the result reaches onChanged while
        // the binding still exists, and the request dies with the view.
        Deferred request = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(f.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ServiceCallCoroutine(5, null, f.getViewModel().getRepository()));
        request.invokeOnCompletion(cause -> {
            if (cause == null) {
                f.onChanged(request.getCompleted());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onActivityResult(Object result) {
        // The launcher answers with the picked Uri, or with the cropper's result; a cancelled or
        // failed pick gives no Uri and changes nothing.
        Uri uri = null;
        if (result instanceof Uri) {
            uri = (Uri) result;
        } else if (result instanceof CropImageView.CropResult && ((CropImageView.CropResult) result).isSuccessful()) {
            uri = ((CropImageView.CropResult) result).getUriContent();
        }
        if (uri == null) {
            return;
        }
        // The picked picture is this edit's new image (the sub-profile form checks it), shown at
        // once and uploaded.
        ViewFinder.selectedImagePath = uri.toString();
        ViewFinder.imageSelected = true;
        this.fragment.getViewModel().imageUrl.setValue(uri.toString());
        ProfileImageUpload.startBusiness(this.fragment, uri);
    }
}
