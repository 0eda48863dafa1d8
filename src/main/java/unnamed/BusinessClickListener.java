/*
 * Handles a tap on a business shown on the map, with the constructor deciding the behaviour. Mode
 * 0 parses the business's stored coordinates and opens them through MapLauncher. Mode 1 posts the
 * business's profile type and id to the fragment navigator's profile events. The two constructors
 * take the same arguments in swapped order, and that order alone sets mode.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.melrivia.repository.model.DataOnMapModel;
import kotlin.Pair;

public final class BusinessClickListener implements View.OnClickListener {
    public final int mode;
    public final DataOnMapModel.List.Business business;
    public final MapFragment fragment;

    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                int colorBlue = MapFragment.COLOR_BLUE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                requireActivity.getClass();
                // getLatLong() holds latitude at index 0 and longitude at index 1 as strings; a
                // null entry fails at the getClass check, and a non-numeric one makes parseDouble
                // throw NumberFormatException.
                Object latitudeText = this.business.getLatLong().get(0);
                latitudeText.getClass();
                double latitude = Double.parseDouble((String)latitudeText);
                Object longitudeText = this.business.getLatLong().get(1);
                longitudeText.getClass();
                double longitude = Double.parseDouble((String)longitudeText);
                MapLauncher.open(requireActivity,
                        new AdapterSource(latitude, longitude));
                return;
            }
            default: {
                int colorBlue = MapFragment.COLOR_BLUE;
                // Types above 2 open a center profile and any other type a business profile, e.g.
                // type 3 gives CENTER and type 2 gives BUSINESS.
                ProfileType type = this.business.getType() > 2 ? ProfileType.CENTER :
                        ProfileType.BUSINESS;
                MutableLiveData liveData = this.fragment.getNavigator().profileEvents();
                String id = this.business.getId();
                liveData.setValue(new Pair(type, id));
            }
        }
    }

    /**
     * Fragment first selects mode 0, the map-opening listener.
     */
    public BusinessClickListener(MapFragment fragment, DataOnMapModel.List.Business business) {
        this.mode = 0;
        this.fragment = fragment;
        this.business = business;
    }

    /**
     * Business first selects mode 1, the profile-navigating listener.
     */
    public BusinessClickListener(DataOnMapModel.List.Business business, MapFragment fragment) {
        this.mode = 1;
        this.business = business;
        this.fragment = fragment;
    }
}
