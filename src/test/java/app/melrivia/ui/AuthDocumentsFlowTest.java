package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.AuthFragment;
import unnamed.DocumentImageFragment;
import unnamed.ModelCache;

/** The identity documents screen shows the account's verification status and sends the documents for review. */
@RunWith(RobolectricTestRunner.class)
public class AuthDocumentsFlowTest {
    // The models cache lives in memory for the process, which the tests of this class share; a
    // device keeps one account's cache.
    @Before
    public void forgetTheOtherTestsAccount() {
        ModelCache.cache.clear();
    }

    // Opens the documents screen as the app's screens ask for it (the navigator's auth stream).
    private static AuthFragment openDocuments(MainActivity activity, String status) throws InterruptedException {
        MutableLiveData<Object> stream = (MutableLiveData<Object>) activity.getMainViewModel().authRequests.getValue();
        runUntil(stream::hasObservers);
        stream.setValue("test");
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AuthFragment));
        AuthFragment auth = (AuthFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthFragment).findFirst().get();
        runUntil(() -> auth.binding != null && status.contentEquals(auth.binding.txtAuthStatusDesc.getText()));
        return auth;
    }

    private static int colour(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void anUnverifiedOwnerMustAttachItsDocumentsBeforeSending() throws Exception {
        String token = Flows.signIn("09121230013", 2, "Mina");
        AuthFragment auth = openDocuments(Flows.startTabs(), "Your identity is not verified yet; send your documents.");
        assertEquals(0xFFDC3545, colour(auth.binding.txtAuthStatusDesc));
        assertEquals(View.VISIBLE, auth.binding.imgNationalIdAttach.getVisibility());
        assertEquals(View.GONE, auth.binding.btnNationalIdShow.getVisibility());

        // Sent with a number but no pictures, the documents are refused and the status stays.
        auth.binding.edtCode.setText("123456");
        auth.binding.btnSubmitAuth.performClick();
        runUntil(() -> "attach your national card and your licence".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StandInServer.shared().userFor(token).has("documents"));
    }

    // Picks a picture for the tapped attach icon in the system's picker.
    private static void pick(MainActivity activity, View attach, byte[] picture) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        attach.performClick();
        Intent request = shadow.getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(request.getAction())) request = shadow.getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("document", ".jpg");
        Files.write(picked.toPath(), picture);
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void pickedPicturesAreUploadedAndSentForReview() throws Exception {
        String token = Flows.signIn("09121230014", 2, "Navid");
        MainActivity activity = Flows.startTabs();
        AuthFragment auth = openDocuments(activity, "Your identity is not verified yet; send your documents.");

        // Each picked picture is uploaded, and its document's show button appears.
        byte[] card = {(byte) 0xff, (byte) 0xd8, 1, (byte) 0x80, 13, 10, (byte) 0xff, (byte) 0xd9};
        pick(activity, auth.binding.imgNationalIdAttach, card);
        runUntil(() -> auth.binding.btnNationalIdShow.getVisibility() == View.VISIBLE);
        pick(activity, auth.binding.imgCardAttach, new byte[] {(byte) 0xff, (byte) 0xd8, 2, (byte) 0xff, (byte) 0xd9});
        runUntil(() -> auth.binding.btnCardShow.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, auth.binding.btnEduShow.getVisibility());

        // Sent with the number, the documents wait for review.
        auth.binding.edtCode.setText("123456");
        auth.binding.btnSubmitAuth.performClick();
        runUntil(() -> "Your documents are under review.".contentEquals(auth.binding.txtAuthStatusDesc.getText()));
        assertFalse(auth.binding.btnSubmitAuth.isEnabled());
        assertEquals(0xFFFD7E14, colour(auth.binding.txtAuthStatusDesc));
        JsonObject user = StandInServer.shared().userFor(token);
        assertEquals(1, user.get("authenticated").getAsInt());
        JsonObject documents = user.getAsJsonObject("documents");
        assertEquals("123456", documents.get("nezam_number").getAsString());
        assertEquals(auth.nationalCardData, documents.get("cart_meli").getAsString());
        assertEquals(auth.documentData, documents.get("nezam_document").getAsString());
        assertTrue(auth.nationalCardData.startsWith(StandInServer.shared().baseUrl() + "uploads/document-"));
        try (java.io.InputStream in = new java.net.URL(auth.nationalCardData).openStream()) {
            assertArrayEquals(card, in.readAllBytes());
        }
        assertEquals("", documents.get("edu").getAsString());
    }

    @Test
    public void aVerifiedOwnerSeesItsStatusAndCannotChangeItsDocuments() throws Exception {
        Flows.signIn("09120000002", 2, "Reza Karimi");
        AuthFragment auth = openDocuments(Flows.startTabs(), "Your identity is verified.");
        assertEquals(0xFF28A745, colour(auth.binding.txtAuthStatusDesc));
        assertEquals(View.GONE, auth.binding.imgNationalIdAttach.getVisibility());
        assertEquals(View.GONE, auth.binding.btnSubmitAuth.getVisibility());
        assertFalse(auth.binding.edtCode.isEnabled());
        assertTrue(auth.binding.containerDetail.isShown());

        // Its national card's show button opens the picture's preview.
        auth.binding.btnNationalIdShow.performClick();
        MainActivity activity = (MainActivity) auth.requireActivity();
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DocumentImageFragment));
        DocumentImageFragment preview = (DocumentImageFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DocumentImageFragment).findFirst().get();
        assertEquals(StandInServer.shared().baseUrl() + "image/documents/owner-1-national-card.jpg",
                preview.requireArguments().getString("image_url_key"));
    }
}
