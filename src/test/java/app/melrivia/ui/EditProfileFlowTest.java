package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.melrivia.mobile.R;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.EditProfileFragment;

/** A personal account edits its profile in the profile tab and changes its picture. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFlowTest {
    private static EditProfileFragment openProfileTab(MainActivity activity) throws InterruptedException {
        activity.selectTab(3);
        EditProfileFragment tab = (EditProfileFragment) activity.fragments.keySet().toArray()[3];
        runUntil(() -> tab.getView() != null && tab.getView().findViewById(R.id.confirm_change).hasOnClickListeners());
        return tab;
    }

    @Test
    public void editedProfileIsSavedAndReadBack() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        JsonObject user = StandInServer.shared().userFor(token);
        MainActivity activity = Flows.startTabs();
        EditProfileFragment tab = openProfileTab(activity);
        View view = tab.getView();
        assertNotNull(Flows.findText(view, "Sara Ahmadi"));

        // The menu's edit row opens the form in place of the summary.
        view.findViewById(R.id.support_item).performClick();
        assertTrue(view.findViewById(R.id.profile_first).isShown());
        // The mobile number is shown, not editable: the form doesn't send it.
        assertEquals(user.get("mobile").getAsString(), ((EditText) view.findViewById(R.id.profile_email)).getText().toString());
        assertFalse(view.findViewById(R.id.profile_email).isEnabled());
        // A form without a last name is refused before anything is sent.
        ((EditText) view.findViewById(R.id.profile_last)).setText("");
        view.findViewById(R.id.confirm_change).performClick();
        assertEquals(activity.getString(R.string.str_please_enter_name_and_family_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Ahmadi", user.get("lastname").getAsString());

        ((EditText) view.findViewById(R.id.profile_first)).setText("Sarah");
        ((EditText) view.findViewById(R.id.profile_last)).setText("Rahimi");
        ((Spinner) view.findViewById(R.id.gender_spn)).setSelection(1);
        ((Spinner) view.findViewById(R.id.profile_education)).setSelection(4);
        view.findViewById(R.id.confirm_change).performClick();
        runUntil(() -> "Sarah".equals(user.get("firstname").getAsString()));
        assertEquals("Rahimi", user.get("lastname").getAsString());
        assertEquals("1", user.get("gender").getAsString());
        assertEquals(activity.getResources().getStringArray(R.array.education_levels_all)[4], user.get("education_level").getAsString());
        runUntil(() -> activity.getString(R.string.str_changes_done).equals(ShadowToast.getTextOfLatestToast()));

        // Back leaves the form; a pull to refresh reads the saved profile back.
        tab.navigateUp();
        assertTrue(!view.findViewById(R.id.profile_first).isShown());
        new unnamed.ImageResultCallback(tab).onRefresh();
        runUntil(() -> Flows.findText(view, "Sarah Rahimi") != null);
    }

    @Test
    public void pickedPictureIsCroppedAndUploaded() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        JsonObject user = StandInServer.shared().userFor(token);
        MainActivity activity = Flows.startTabs();
        EditProfileFragment tab = openProfileTab(activity);
        ShadowActivity shadow = shadowOf(activity);

        tab.getView().findViewById(R.id.user_change_img).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(pick.getAction())) pick = shadow.getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The picture goes to the cropper; its cropped copy is uploaded as the user's picture.
        Intent[] next = new Intent[1];
        runUntil(() -> {
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(CropImageActivity.class.getName())) next[0] = started.intent;
            return next[0] != null;
        });
        Intent crop = next[0];
        File cropped = File.createTempFile("cropped", ".jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 0, 7, (byte) 0x80, 13, 10, (byte) 0xff, (byte) 0xd9};
        Files.write(cropped.toPath(), bytes);
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(cropped), null, new float[0], new android.graphics.Rect(), 0, new android.graphics.Rect(), 1);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));

        runUntil(() -> user.has("image"));
        String url = user.get("image").getAsString();
        assertTrue(url, url.startsWith(StandInServer.shared().baseUrl() + "uploads/profile-"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
