/*
 * The map screen's location-settings check with both outcomes: the same high-accuracy request as
 * LocationHelper.requestLocationSettings; onSuccess runs when the settings already meet it, and a
 * failure goes to SettingsListener (kind 4), which shows the system dialog when Play services can
 * fix the settings and otherwise runs onFailure.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

object LocationSettingsCheck {
    @JvmStatic
    fun requestLocationSettings(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(30000).setFastestInterval(5000)
        val settings = LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(settings)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener(SettingsListener(activity, 4, onFailure))
    }
}
