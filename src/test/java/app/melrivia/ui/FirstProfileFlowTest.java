package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import unnamed.AppData;
import unnamed.SessionStore;

/**
 * A new user signed in from the launcher fills the first-profile form (what it shows), opens
 * the terms link, and the server keeps what the form sent.
 */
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

    // Sign-in, as in SignInFlowTest (as a business owner through the sign-up link); the token.
    private static String signIn(StandInServer server, MainActivity activity, String mobile, boolean owner) throws Exception {
        if (owner) {
            activity.findViewById(R.id.txt_business_link).performClick();
        }
        ((EditText) activity.findViewById(R.id.edtNumber)).setText(mobile);
        activity.findViewById(R.id.btn_send_verify_code).performClick();
        runUntil(() -> activity.findViewById(R.id.randCode) != null && server.codeFor(mobile) != null);
        ((EditText) activity.findViewById(R.id.randCode)).setText(server.codeFor(mobile));
        activity.findViewById(R.id.btn_send_code).performClick();
        runUntil(() -> !SessionStore.getInstance().getToken().isEmpty());
        return SessionStore.getInstance().getToken();
    }

    // The server's copy of the user once the save has reached it (read from this thread, without
    // running the main looper further: what the app does after the reply is not tested here).
    private static JsonObject savedUser(StandInServer server, String token) throws InterruptedException {
        JsonObject user = server.userFor(token);
        assertNotNull(user);
        for (int i = 0; i < 1000 && !user.has("firstname"); i++) {
            Thread.sleep(10);
        }
        assertTrue("profile not saved", user.has("firstname"));
        return user;
    }

    @Test
    public void newUserSavesFirstProfile() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.edtNumber) != null);
        // The start loads the activity-field catalogue from the server.
        runUntil(() -> AppData.activityFields != null);
        assertEquals(3, AppData.activityFields.getExpertises(1).get(0).items.size());

        String token = signIn(server, activity, MOBILE, false);

        // A buyer's first-profile form is the names step alone (field 0): names, education level,
        // rules box and the terms link.
        runUntil(() -> shown(activity, R.id.initial_form) && !shown(activity, R.id.initial_progress));
        assertTrue(shown(activity, R.id.initial_step_three) && shown(activity, R.id.initial_education));

        // The terms link loads information 3 and shows it in a dialog on the main thread.
        TextView terms = activity.findViewById(R.id.initial_terms);
        Dialog before = ShadowDialog.getLatestDialog();
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.button4);
        assertEquals(server.information.get(3), ((TextView) ((ViewGroup) ok.getParent()).getChildAt(1)).getText().toString());
        ok.performClick();

        ((EditText) activity.findViewById(R.id.initial_first_name)).setText(" Mina ");
        ((EditText) activity.findViewById(R.id.initial_last_name)).setText("Rahimi");
        Spinner education = activity.findViewById(R.id.initial_education);
        education.setSelection(2);
        String level = education.getSelectedItem().toString();
        ((CheckBox) activity.findViewById(R.id.initial_rules)).setChecked(true);
        activity.findViewById(R.id.initial_continue).performClick();

        JsonObject user = savedUser(server, token);
        assertEquals(MOBILE, user.get("mobile").getAsString());
        assertEquals("Mina", user.get("firstname").getAsString());
        assertEquals("Rahimi", user.get("lastname").getAsString());
        assertEquals(level, user.get("education_level").getAsString());

        // Once signed up, the app asks the push service for its token and keeps it.
        runUntil(() -> !SessionStore.getInstance().prefs.getString("key:fcm_token", "").isEmpty());
        assertTrue(SessionStore.getInstance().prefs.getString("key:fcm_token", "").startsWith("standin-"));
    }

    /**
     * A business owner picks the activity field (step 1) and an expertise (step 2), then names.
     */
    @Test
    public void ownerSavesFieldAndExpertise() throws Exception {
        StandInServer server = StandInServer.shared();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.findViewById(R.id.edtNumber) != null);
        String token = signIn(server, activity, "09121230003", true);
        runUntil(() -> shown(activity, R.id.initial_form) && shown(activity, R.id.initial_step_one));

        // Field 1 is picked by default; step 2 asks for an expertise before it lets the form go on.
        activity.findViewById(R.id.initial_continue).performClick();
        ViewGroup boxes = activity.findViewById(R.id.initial_step_two);
        assertTrue(shown(activity, R.id.initial_step_two) && boxes.getChildCount() == 2);
        activity.findViewById(R.id.initial_continue).performClick();
        assertTrue(shown(activity, R.id.initial_message) && shown(activity, R.id.initial_step_two));
        boxes.getChildAt(0).performClick();
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(pick).clickOnItem(1);
        pick.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.initial_continue).performClick();

        assertTrue(shown(activity, R.id.initial_step_three));
        ((EditText) activity.findViewById(R.id.initial_first_name)).setText("Omid");
        ((EditText) activity.findViewById(R.id.initial_last_name)).setText("Tehrani");
        ((CheckBox) activity.findViewById(R.id.initial_rules)).setChecked(true);
        activity.findViewById(R.id.initial_continue).performClick();

        JsonObject user = savedUser(server, token);
        assertEquals(1, user.get("activity_field_id").getAsInt());
        assertEquals("dentist", user.get("expertise_id").getAsString());
        assertEquals("112", user.get("expertise_group_ids").getAsString());
    }
}
