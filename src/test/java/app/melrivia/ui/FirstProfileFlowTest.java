package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.AppData;
import unnamed.SessionStore;

/** J8/J9: a new user signed in from the launcher fills the first-profile form, and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class FirstProfileFlowTest {
    private static final String MOBILE = "09121230002";

    // Runs the main looper (the app's time) while the stand-in server answers on its own thread.
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean shown(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void newUserSavesFirstProfile() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.edtNumber) != null);
        // The start loads the activity-field catalogue from the server.
        runUntil(() -> AppData.activityFields != null);
        assertEquals(3, AppData.activityFields.getExpertises(1).get(0).items.size());

        // Sign-in, as in SignInFlowTest.
        ((EditText) activity.findViewById(R.id.edtNumber)).setText(MOBILE);
        activity.findViewById(R.id.btn_send_verify_code).performClick();
        runUntil(() -> activity.findViewById(R.id.randCode) != null && server.codeFor(MOBILE) != null);
        ((EditText) activity.findViewById(R.id.randCode)).setText(server.codeFor(MOBILE));
        activity.findViewById(R.id.btn_send_code).performClick();
        runUntil(() -> !SessionStore.getInstance().getToken().isEmpty());
        String token = SessionStore.getInstance().getToken();

        // The first-profile screen loads the (empty) profile and shows its form. (The names, the
        // education level and the rules box sit in initial_step_one in the layout, which the
        // fragment's names step (3) hides; the views are filled by id all the same.)
        runUntil(() -> shown(activity, R.id.initial_form) && !shown(activity, R.id.initial_progress));

        ((EditText) activity.findViewById(R.id.initial_first_name)).setText(" Mina ");
        ((EditText) activity.findViewById(R.id.initial_last_name)).setText("Rahimi");
        ((CheckBox) activity.findViewById(R.id.initial_rules)).setChecked(true);
        activity.findViewById(R.id.initial_continue).performClick();

        // The request runs on an IO thread; the server's state is read without running the main
        // looper further, so what the app does after the reply (the home screen) is not part of
        // this test.
        JsonObject user = server.userFor(token);
        assertNotNull(user);
        for (int i = 0; i < 1000 && !user.has("firstname"); i++) {
            Thread.sleep(10);
        }
        assertTrue("profile not saved", user.has("firstname"));
        assertEquals(MOBILE, user.get("mobile").getAsString());
        assertEquals("Mina", user.get("firstname").getAsString());
        assertEquals("Rahimi", user.get("lastname").getAsString());
    }
}
