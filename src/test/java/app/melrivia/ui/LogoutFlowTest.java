package app.melrivia.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.SessionStore;

/** A business owner's account menu logout removes the push token on the server and clears the session. */
@RunWith(RobolectricTestRunner.class)
public class LogoutFlowTest {
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void logoutRemovesThePushTokenAndClearsTheSession() throws Exception {
        StandInServer server = StandInServer.shared();
        String mobile = "09121230011";
        server.routes.get("app/login/getRandcode").answer(Map.of("mobile", mobile, "type", "2"));
        String token = ((JsonObject) server.routes.get("app/login/checkCode")
                .answer(Map.of("mobile", mobile, "code", server.codeFor(mobile), "fcm", "push-token-2"))).get("token").getAsString();
        SessionStore.getInstance().prefs.edit().putString("key:token", token).putString("key:display_name", "Mina")
                .putString("key:fcm_token", "push-token-2").putInt("key:user_type", 2).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.user) != null && activity.findViewById(R.id.user).hasOnClickListeners());
        activity.findViewById(R.id.user).performClick();
        runUntil(() -> {
            View logout = activity.findViewById(R.id.logout_item);
            return logout != null && logout.isShown();
        });
        activity.findViewById(R.id.logout_item).performClick();

        runUntil(() -> !server.userFor(token).has("fcm"));
        assertTrue(SessionStore.getInstance().getToken().isEmpty());
        assertFalse(server.userFor(token).has("fcm"));
    }
}
