package app.melrivia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.SessionStore;

/** A new push token reaches the server for the signed-in user, as the push host hands it in. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    @Test
    public void newPushTokenIsSentForTheSignedInUser() throws Exception {
        StandInServer server = StandInServer.shared();
        String mobile = "09121230010";
        server.routes.get("app/login/getRandcode").answer(Map.of("mobile", mobile, "type", "1"));
        JsonObject signedIn = (JsonObject) server.routes.get("app/login/checkCode").answer(Map.of("mobile", mobile, "code", server.codeFor(mobile)));
        String token = signedIn.get("token").getAsString();
        SessionStore.getInstance().prefs.edit().putString("key:token", token).commit();

        Robolectric.buildService(FireBaseService.class).create().get().onNewToken("push-token-1");

        for (int i = 0; i < 1000 && !server.userFor(token).has("fcm"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        JsonElement fcm = server.userFor(token).get("fcm");
        assertTrue(fcm != null && "push-token-1".equals(fcm.getAsString()));
    }
}
