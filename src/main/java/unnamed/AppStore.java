/*
 * The signed-in user as the step counter, the walk screens, the wallet poll and the push service
 * ask for it (AppHelpers.getInstance()): one store for the process, made on first use. The user is
 * the one whose token the login screen stored in the session store ("key:token"), so every name
 * below answers that token, read afresh on each call so a logout or a new login shows at once.
 * Step credits are kept per owner and compared with it; the push token and the wallet poll send
 * it, and a blank one means nobody is signed in.
 */
package unnamed;

import app.melrivia.App;

public final class AppStore {
    public static AppStore instance;

    public final App app;

    public AppStore(App app) {
        this.app = app;
    }

    // "" when signed out; the callers test for blank.
    public String getUserId() {
        return SessionStore.getInstance().getToken();
    }

    public String currentUserId() {
        return getUserId();
    }

    // WalkViewModel keeps it as the owner of today's steps (todayKey).
    public String getKey() {
        return getUserId();
    }

    public String getApiKey() {
        return getUserId();
    }

    // NotifPoll's session key: the poll is skipped while it is empty.
    public String getClientTelemetryKey() {
        return getUserId();
    }
}
