package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropFileProvider;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BusinessToolRoutes;
import server.StandInServer;
import unnamed.AddCouponBusinessFragment;
import unnamed.AddCouponFragment;
import unnamed.CouponInfoFragment;
import unnamed.CouponPicturesFragment;
import unnamed.CouponScreenHolder;
import unnamed.ProgressBinding;

/** The owner builds a coin coupon through the form (categories, discount range, description, a cropped picture) and finds it in his list, and edits a paid coupon that waits for approval. */
@RunWith(RobolectricTestRunner.class)
public class CouponFormTest {
    static final String TITLE = "Free dental consultation";

    static JsonObject heldCoupon(String title) {
        for (JsonElement coupon : BusinessToolRoutes.current.businesses.get("1").getAsJsonArray("coupons")) {
            if (title.equals(coupon.getAsJsonObject().get("title").getAsString())) return coupon.getAsJsonObject();
        }
        return null;
    }

    // The gallery answers with a picture of the given size; the app then starts the cropper.
    static File pickPicture(MainActivity activity, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        Flows.runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Flows.runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        return file;
    }

    // The gallery answers with a picture and the cropper with its cropped copy.
    static void pickAndCropPicture(MainActivity activity) throws Exception {
        File file = pickPicture(activity, 400, 300);
        ShadowActivity shadow = shadowOf(activity);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(Uri.fromFile(file), Uri.fromFile(file), null, new float[0], new Rect(0, 0, 400, 300), 0, new Rect(0, 0, 400, 300), 1);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
    }

    // Opens a chip box's multi-select dialog (its hint text), checks the row and confirms.
    static void pickFromList(Fragment form, String hint, int row) throws InterruptedException {
        ((View) Flows.findText(form.requireView(), hint).getParent()).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView rows = findList(dialog.getWindow().getDecorView());
        rows.performItemClick(null, row, row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flows.runUntil(() -> !dialog.isShowing());
    }

    static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // From his coupon list, the owner opens the form of a new coin coupon.
    static AddCouponBusinessFragment openCoinForm(MainActivity activity, String token) throws Exception {
        AddCouponFragment list = MyCouponsTest.openList(activity, token, true);
        list.binding.addBusinessUserCoupon.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ((View) Flows.findText(choice.getWindow().getDecorView(), "سکه ای").getParent()).performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment") != null);
        AddCouponBusinessFragment form = (AddCouponBusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment");
        Flows.runUntil(() -> form.isAdded() && form.getChildFragmentManager().findFragmentByTag("coupon_infos") != null
                && ((CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos")).binding != null
                && Flows.findText(form.requireView(), "انتخاب کنید") != null);
        return form;
    }

    // The owner's new coin coupon form, on its pictures part.
    static CouponPicturesFragment openNewCoinCouponPictures() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        AddCouponBusinessFragment form = openCoinForm(Flows.startTabs(), token);
        return (CouponPicturesFragment) form.getChildFragmentManager().findFragmentByTag("coupon_pictures");
    }

    @Test
    public void ownerBuildsACoinCouponAndFindsItInHisList() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponBusinessFragment form = openCoinForm(activity, token);
        CouponInfoFragment info = (CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos");
        CouponScreenHolder more = (CouponScreenHolder) form.getChildFragmentManager().findFragmentByTag("coupon_additionals");
        CouponPicturesFragment pictures = (CouponPicturesFragment) form.getChildFragmentManager().findFragmentByTag("coupon_pictures");

        info.binding.titleInput.setText(TITLE);
        pickFromList(form, "انتخاب کنید", 0);
        info.binding.spnWorkPlan.setSelection(1);
        info.binding.minDiscountInput.setText("10");
        info.binding.maxDiscountInput.setText("30");
        more.binding.descriptionInput.setText("A first visit with the dentist to look at your teeth and plan what they need, paid with coins.");
        pictures.binding.root.performClick();
        pickAndCropPicture(activity);
        Flows.runUntil(() -> !pictures.getAdapter().items.isEmpty());

        form.binding.saveButton.performClick();
        Flows.runUntil(() -> heldCoupon(TITLE) != null);
        JsonObject held = heldCoupon(TITLE);
        assertEquals("coin", held.get("kind").getAsString());
        assertEquals("10", held.get("discount_min").getAsString());
        assertEquals("30", held.get("discount_max").getAsString());
        assertEquals("101", held.get("coupon_group_id").getAsString());
        assertEquals("1", held.get("address_id").getAsString());

        AddCouponFragment again = MyCouponsTest.openList(activity, token, true);
        Flows.runUntil(() -> MyCouponsTest.row(again, TITLE) != null);
    }

    @Test
    public void ownerEditsAPaidCouponWaitingForApproval() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponFragment list = MyCouponsTest.openList(activity, token, true);
        Flows.runUntil(() -> MyCouponsTest.row(list, "Tooth whitening") != null);

        MyCouponsTest.row(list, "Tooth whitening").findViewById(app.melrivia.mobile.R.id.coupon_edit).performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment") != null);
        AddCouponBusinessFragment form = (AddCouponBusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment");
        Flows.runUntil(() -> form.isAdded() && form.getChildFragmentManager().findFragmentByTag("coupon_infos") != null
                && ((CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos")).binding != null
                && "4000000".equals(String.valueOf(((CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos")).binding.priceInput.getText()).replace(",", "")));
        CouponInfoFragment info = (CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos");
        info.binding.priceInput.setText("5000000");
        info.binding.discountInput.setText("20");

        form.binding.saveButton.performClick();
        Flows.runUntil(() -> heldCoupon("Tooth whitening").get("price").getAsString().equals("5000000"));
        JsonObject held = heldCoupon("Tooth whitening");
        assertEquals("20", held.get("percent").getAsString());
        assertEquals("4000000", held.get("new_price").getAsString());
        assertEquals(0, held.get("state").getAsInt());
        Flows.runUntil(() -> !form.isAdded());
    }

    // A picture upload that can't reach the server closes its progress dialog and tells the owner to check his connection.
    @Test
    public void aFailedPictureUploadClosesItsProgressDialog() throws Exception {
        CouponPicturesFragment pictures = openNewCoinCouponPictures();
        MainActivity activity = (MainActivity) pictures.requireActivity();
        ProgressBinding progress = (ProgressBinding) pictures.uploadProgress.getValue();
        pictures.binding.root.performClick();
        String url = System.getProperty("melrivia.base_url");
        // The connection is lost: the app's next request finds no server at its address.
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        gone.close();
        System.setProperty("melrivia.base_url", "http://127.0.0.1:" + gone.getLocalPort() + "/");
        try {
            pickAndCropPicture(activity);
            assertTrue(progress.dialog.isShowing());
            Flows.runUntil(() -> "اتصال اینترنت را بررسی کنید".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("melrivia.base_url", url);
        }
        assertFalse("the upload dialog still covers the form", progress.dialog.isShowing());
        assertTrue(pictures.getAdapter().items.isEmpty());
    }

    // A 16:9 picture cropped as it is comes back from the cropper as a content:// address, and is uploaded and listed.
    @Test
    public void aWidePictureCroppedAsItIsIsUploaded() throws Exception {
        CouponPicturesFragment pictures = openNewCoinCouponPictures();
        MainActivity activity = (MainActivity) pictures.requireActivity();
        // The cropper's file provider as its library's manifest declares it (library manifests are not merged here),
        // and the library's own 2048 px fallback for the GPU texture size it can't query on the JVM.
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = activity.getPackageName();
        provider.name = CropFileProvider.class.getName();
        provider.authority = activity.getPackageName() + ".cropper.fileprovider";
        provider.grantUriPermissions = true;
        provider.metaData = new Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", app.melrivia.mobile.R.xml.cropper_library_file_paths);
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(provider);
        Field maxTexture = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTexture.setAccessible(true);
        maxTexture.setInt(null, 2048);

        pictures.binding.root.performClick();
        pickPicture(activity, 1600, 900);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        Flows.runUntil(() -> ((CropImageView) cropper.findViewById(app.melrivia.mobile.R.id.cropImageView)).getCropRect() != null);
        shadowOf(cropper).clickMenuItem(app.melrivia.mobile.R.id.crop_image_menu_crop);
        Flows.runUntil(cropper::isFinishing);
        CropImage.ActivityResult cropped = shadowOf(cropper).getResultIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
        assertEquals("content", cropped.getUriContent().getScheme());
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Flows.runUntil(() -> !pictures.getAdapter().items.isEmpty());
    }
}
