package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.melrivia.mobile.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.SessionStore;

/** J6/J7: from the launcher, a phone number gets a one-time code and the code signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {
    // Runs the main looper (the app's time) while the stand-in server answers on its own thread.
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void phoneNumberThenCodeSignsTheUserIn() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.edtNumber) != null);

        ((EditText) activity.findViewById(R.id.edtNumber)).setText("09121230001");
        activity.findViewById(R.id.btn_send_verify_code).performClick();
        runUntil(() -> activity.findViewById(R.id.randCode) != null && server.codeFor("09121230001") != null);

        ((EditText) activity.findViewById(R.id.randCode)).setText(server.codeFor("09121230001"));
        activity.findViewById(R.id.btn_send_code).performClick();
        runUntil(() -> !SessionStore.getInstance().getToken().isEmpty());

        String token = SessionStore.getInstance().getToken();
        assertEquals("09121230001", server.tokens.get(token));
        assertNotNull(server.userFor(token));
    }
}
