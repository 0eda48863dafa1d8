/*
 * Kind 4: the failure listener of LocationHelper.requestLocationSettings. When the location
 * settings don't meet the request and Play services can fix them, the system dialog that turns
 * location on is shown over the activity; otherwise the captured callback (null from the
 * one-argument requestLocationSettings) is told.
 */
package unnamed;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

public final class SettingsListener implements OnFailureListener {
    // Nothing reads the dialog's result: the screens check isLocationEnabled again on the next try.
    private static final int REQUEST_CHECK_SETTINGS = 1001;

    public final FragmentActivity activity;
    public final int kind;
    public final Function0 onFailure;

    public SettingsListener(FragmentActivity activity, int kind, Function0 onFailure) {
        this.activity = activity;
        this.kind = kind;
        this.onFailure = onFailure;
    }

    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                return;
            } catch (IntentSender.SendIntentException ignored) {
                // Falls through to the failure callback, as if it could not be resolved.
            }
        }
        if (onFailure != null) {
            onFailure.invoke();
        }
    }
}
