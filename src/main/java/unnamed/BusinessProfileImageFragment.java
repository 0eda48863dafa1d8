/*
 * Business profile image screen: a preview of the profile image under an upload progress bar.
 * The upload's result (ResultDispatcher key 5) stops the progress, keeps the new preview in the
 * same preferences file EditBusinessProfileFragment reads ("business_profile_image_prefs") and
 * shows it, or shows why the upload failed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.melrivia.mobile.R;

import com.bumptech.glide.Glide;

public final class BusinessProfileImageFragment extends BaseFragment {

    public BusinessProfileImageFragment() {
        super(R.layout.business_profile_image_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the last stored preview until a new upload replaces it.
        String stored = getAppPreferences().getString("profile_remote_preview", null);
        if (stored != null) {
            showPreview(stored);
        }
    }

    public final SharedPreferences getAppPreferences() {
        return requireContext().getSharedPreferences("business_profile_image_prefs", Context.MODE_PRIVATE);
    }

    public final void stopUploadProgress() {
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.profile_image_progress).setVisibility(View.GONE);
        }
    }

    public final void showPreview(String url) {
        View view = getView();
        if (view == null) {
            return;
        }
        ImageView preview = view.findViewById(R.id.profile_image_preview);
        Glide.with(preview).load(url).into(preview);
    }

    public final void showMessage(String message) {
        showToast(message);
    }
}
