// Stand-in for the Google Play services class LocationServices (no Play services on the JVM).
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.Api;

/**
 * Hands out the fused location client and the settings client, both answering from one position:
 * the Java system property melrivia.location ("latitude,longitude", e.g. -Dmelrivia.location=35.7,51.4).
 * Without it the device has no fix: last and current location are null and the location settings
 * are not met.
 */
public class LocationServices {
    public static final String POSITION_PROPERTY = "melrivia.location";

    /** The API's name for the old client interfaces; nothing here builds a client from it. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    /** The position the setting gives, as a fused fix, or null without one (or with a malformed one). */
    static Location position() {
        String value = System.getProperty(POSITION_PROPERTY, "").trim();
        String[] parts = value.split("\\s*,\\s*");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0]));
            location.setLongitude(Double.parseDouble(parts[1]));
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
