/*
 * The state every BaseFragment shares (BaseFragment.getViewModel, built by LazyInitializer kind 1):
 * the session preferences that the sign-in and profile screens write (token, user type, mobile,
 * push token) and the display name. prefs and preferences are the same store under the two names
 * the screens use.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AppViewModel {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public AppViewModel() {
        // The app-wide session store, so a token written here is the one requests send.
        this.prefs = SessionStore.getInstance().prefs;
        this.preferences = this.prefs;
    }

    /**
     * The name shown for the account; MainActivity's start-up sends a signed-in user without one
     * to profile completion.
     */
    public final void setFullName(String name) {
        prefs.edit().putString("key:display_name", name).apply();
    }

    public final void setName(String name) {
        setFullName(name);
    }
}
