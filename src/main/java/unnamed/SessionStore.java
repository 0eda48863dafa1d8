/*
 * The signed-in session as the app keeps it: the preferences where the login screen stores the
 * token ("key:token"), the mobile number and user type, and where the push token is kept
 * ("key:fcm_token"). Every request that sends a token reads it here, through
 * ApiClient2.currentSessionKey.
 */
package unnamed;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore implements AppPreferences {
    public static final String PREFS_NAME = "session";
    private static SessionStore instance;

    public final Context context;
    public final SharedPreferences prefs;

    public SessionStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // One store for the process, opened on the running application (App.instance is only set
    // once App.onCreate has run; the process's application is there before any code runs). A new
    // application (a new test) gets a new store.
    public static synchronized SessionStore getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new SessionStore(app);
        }
        return instance;
    }

    // An empty string when nobody is signed in, so requests send an empty token.
    public String getToken() {
        return prefs.getString("key:token", "");
    }
}
