package app.melrivia.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.StandInServer;
import unnamed.SessionStore;

/** Steps the screen tests share: run the app's time until a condition holds, find shown text, sign in and start. */
public final class Flows {
    private Flows() {
    }

    // Runs the main looper (the app's time) while the stand-in server answers on its own thread.
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    // Runs the app's time for a while, for the cases where nothing is to happen.
    public static void runFor(Duration time) throws InterruptedException {
        for (long i = 0; i < time.toMillis() / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
    }

    /** The shown TextView under view whose text is exactly text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen shown over the tabs (the last fragment added to container_main), or null. */
    public static androidx.fragment.app.Fragment overlay(MainActivity activity) {
        androidx.fragment.app.Fragment top = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == app.melrivia.mobile.R.id.container_main && fragment.isAdded() && !fragment.isRemoving()) top = fragment;
        }
        return top;
    }

    /** Signs a user in through the server's own routes (a new mobile signs up as type) and stores the session as sign-in does. */
    public static String signIn(String mobile, int type, String displayName) throws java.io.IOException {
        StandInServer server = StandInServer.shared();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", String.valueOf(type));
        server.routes.get("app/login/getRandcode").answer(params);
        params.put("code", server.codeFor(mobile));
        String token = ((JsonObject) server.routes.get("app/login/checkCode").answer(params)).get("token").getAsString();
        SessionStore.getInstance().prefs.edit().putString("key:token", token).putString("key:display_name", displayName)
                .putInt("key:user_type", type).commit();
        return token;
    }

    /** Taps the profile tab, then the item of its account menu. */
    public static void tapMenuItem(MainActivity activity, int item) throws InterruptedException {
        runUntil(() -> activity.findViewById(app.melrivia.mobile.R.id.user) != null && activity.findViewById(app.melrivia.mobile.R.id.user).hasOnClickListeners());
        activity.findViewById(app.melrivia.mobile.R.id.user).performClick();
        runUntil(() -> activity.findViewById(item) != null && activity.findViewById(item).isShown() && activity.findViewById(item).hasOnClickListeners());
        activity.findViewById(item).performClick();
    }

    /** Taps the row showing text on the screen over the tabs: a list's row as its list takes it, else the view around the text that takes taps. */
    public static void tapRow(MainActivity activity, String text) throws InterruptedException {
        runUntil(() -> overlay(activity) != null && overlay(activity).getView() != null && findText(overlay(activity).getView(), text) != null);
        View row = findText(overlay(activity).getView(), text);
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), list.getPositionForView(row));
        } else {
            row.performClick();
        }
    }

    /** Starts the launcher screen for the signed-in user and waits until its five tabs are built. */
    public static MainActivity startTabs() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.fragments != null);
        return activity;
    }
}
