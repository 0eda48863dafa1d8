package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.melrivia.mobile.R;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.SessionStore;

/** From the launcher, a phone number gets a one-time code and the code signs the user in. */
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

    // Launches the app, sends the number from the sign-in screen and waits for the code screen.
    private static MainActivity openCodeScreen(StandInServer server, String mobile) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.edtNumber) != null);
        ((EditText) activity.findViewById(R.id.edtNumber)).setText(mobile);
        activity.findViewById(R.id.btn_send_verify_code).performClick();
        runUntil(() -> activity.findViewById(R.id.randCode) != null && server.codeFor(mobile) != null);
        return activity;
    }

    @Test
    public void phoneNumberThenCodeSignsTheUserIn() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = openCodeScreen(server, "09121230001");

        ((EditText) activity.findViewById(R.id.randCode)).setText(server.codeFor("09121230001"));
        activity.findViewById(R.id.btn_send_code).performClick();
        runUntil(() -> !SessionStore.getInstance().getToken().isEmpty());

        String token = SessionStore.getInstance().getToken();
        assertEquals("09121230001", server.tokens.get(token));
        assertNotNull(server.userFor(token));
    }

    @Test
    public void wrongCodeShowsTheServersErrorAndSignsNobodyIn() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = openCodeScreen(server, "09121230004");
        String wrong = "0000".equals(server.codeFor("09121230004")) ? "1111" : "0000";

        ((EditText) activity.findViewById(R.id.randCode)).setText(wrong);
        activity.findViewById(R.id.btn_send_code).performClick();
        // The code screen lies over the sign-in screen, which has an error line of the same id.
        View screen = activity.findViewById(R.id.randCode);
        while (screen.findViewById(R.id.txt_error) == null) screen = (View) screen.getParent();
        TextView error = screen.findViewById(R.id.txt_error);
        runUntil(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);

        // The screen words the server's "invalid code" as its own wrong-or-expired message.
        assertEquals("کد وارد شده اشتباه یا منقضی شده است", error.getText().toString());
        assertTrue(SessionStore.getInstance().getToken().isEmpty());
    }

    @Test
    public void codeReadFromTheSmsFillsTheCodeField() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = openCodeScreen(server, "09121230005");
        String code = server.codeFor("09121230005");

        assertTrue(SmsRetriever.deliver(activity, "Your sign-in code: " + code));
        EditText field = activity.findViewById(R.id.randCode);
        runUntil(() -> field.getText().toString().equals(code) || !SessionStore.getInstance().getToken().isEmpty());
        assertNotEquals("", field.getText().toString());
    }
}
