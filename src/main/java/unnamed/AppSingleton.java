/*
 * The signed-in session as MainActivity reads it: the app's preference store with the keys the
 * login and profile screens write ("key:token", "key:user_type", "key:mobile", "key:fcm_token"...).
 * It is SessionStore's store; logout clears the whole store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSingleton {

    /**
     * User type 2 is a business account; other types are personal ones.
     */
    public static final int TYPE_BUSINESS = 2;

    public final SharedPreferences preferences;

    public AppSingleton(Context context) {
        // The same store the sign-in writes through (SessionStore), so the token read here is the one stored there.
        this.preferences = new SessionStore(context.getApplicationContext()).prefs;
    }

    /**
     * The token the server gave at login, or "" when signed out.
     */
    public final String getAuthToken() {
        String token = preferences.getString("key:token", "");
        return token != null ? token : "";
    }

    public final boolean isBusiness() {
        return preferences.getInt("key:user_type", 0) == TYPE_BUSINESS;
    }
}
