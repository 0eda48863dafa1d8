package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import unnamed.AddCouponBusinessFragment;
import unnamed.AddCouponFragment;
import unnamed.AddWorkPlanFragment2;
import unnamed.BusinessUserSubProfileFragment;
import unnamed.EditBusinessProfileFragment;
import unnamed.TabPagerAdapter;

/** A business owner's profile tab, its edit pager, the sub-profile form's rules and its picture. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {
    private static EditBusinessProfileFragment openTab(MainActivity activity, String name) throws InterruptedException {
        activity.selectTab(3);
        EditBusinessProfileFragment tab = (EditBusinessProfileFragment) activity.fragments.keySet().toArray()[3];
        runUntil(() -> tab.getView() != null && Flows.findText(tab.getView(), name) != null);
        return tab;
    }

    private static BusinessUserSubProfileFragment openForm(EditBusinessProfileFragment tab) throws InterruptedException {
        // The menu's edit row opens the edit pager on the profile page.
        tab.getView().findViewById(R.id.support_item).performClick();
        BusinessUserSubProfileFragment[] form = new BusinessUserSubProfileFragment[1];
        runUntil(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof BusinessUserSubProfileFragment && f.getView() != null && f.getView().isShown()) form[0] = (BusinessUserSubProfileFragment) f;
            }
            return form[0] != null && ((EditText) form[0].getView().findViewById(R.id.name_edt)).getText().length() > 0;
        });
        return form[0];
    }

    // Taps the view where it is drawn, as a finger does, once the start's splash has gone and the
    // view is scrolled into sight.
    private static void tap(View view) throws InterruptedException {
        ViewGroup content = view.getRootView().findViewById(android.R.id.content);
        runUntil(() -> content.getChildCount() == 1);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    // The row that shows text in the list of the pager's current page, once the page has slid in
    // and the row is laid out.
    private static View shownRow(EditBusinessProfileFragment tab, int list, String text) {
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        View page = pager.getAdapter() == null ? null : ((Fragment) ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView();
        ViewGroup rows = page == null || page.getLeft() != pager.getScrollX() ? null : page.findViewById(list);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getHeight() > 0 && Flows.findText(row, text) != null) return row;
        }
        return null;
    }

    @Test
    public void couponsAndWorkPlansPagesShowTheirRows() throws Exception {
        Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        EditBusinessProfileFragment tab = openTab(activity, "Reza Karimi");
        // The menu's purchases row opens the edit pager on the coupons page, with each coupon's sales.
        tab.getView().findViewById(R.id.purchases_item).performClick();
        runUntil(() -> shownRow(tab, R.id.coupon_rv, "Dental checkup and cleaning") != null
                && ((TextView) shownRow(tab, R.id.coupon_rv, "Dental checkup and cleaning").findViewById(R.id.txt_sales_row)).getText().length() > 0);
        tap(shownRow(tab, R.id.coupon_rv, "Dental checkup and cleaning").findViewById(R.id.coupon_edit));
        runUntil(() -> Flows.overlay(activity) instanceof AddCouponBusinessFragment);
        activity.getSupportFragmentManager().beginTransaction().remove(Flows.overlay(activity)).commitNow();

        // Back to the menu, whose subscription row opens the plans page.
        tab.getView().findViewById(R.id.bar_back).performClick();
        runUntil(() -> tab.getView().findViewById(R.id.subscription_item).isShown());
        tab.getView().findViewById(R.id.subscription_item).performClick();
        runUntil(() -> shownRow(tab, R.id.add_work_plan_rv, "Sina Dental Clinic") != null);
        tap(shownRow(tab, R.id.add_work_plan_rv, "Sina Dental Clinic").findViewById(R.id.coupon_edit));
        runUntil(() -> Flows.overlay(activity) instanceof AddWorkPlanFragment2);
    }

    @Test
    public void subProfileIsSavedAndAnInstagramIdWithAtIsRefused() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject owner = StandInServer.shared().userFor(token);
        owner.addProperty("image", StandInServer.shared().baseUrl() + "uploads/owner.jpg");
        owner.addProperty("email", "reza@example.com");
        MainActivity activity = Flows.startTabs();
        EditBusinessProfileFragment tab = openTab(activity, "Reza Karimi");
        BusinessUserSubProfileFragment form = openForm(tab);
        View view = form.getView();
        assertEquals("Reza", ((EditText) view.findViewById(R.id.name_edt)).getText().toString());

        ((EditText) view.findViewById(R.id.insta_edt)).setText("@reza.dent");
        view.findViewById(R.id.business_user_sub_save).performClick();
        assertEquals(activity.getString(R.string.str_please_enter_without_atsighn_insta), ShadowToast.getTextOfLatestToast());
        assertFalse(owner.has("instagram"));

        // Without a payment type the form says so and sends nothing.
        ((EditText) view.findViewById(R.id.insta_edt)).setText("reza.dent");
        ((EditText) view.findViewById(R.id.desc_edt)).setText("Family dentistry");
        view.findViewById(R.id.business_user_sub_save).performClick();
        assertTrue(view.findViewById(R.id.txt_payment_type_error).isShown());
        assertFalse(owner.has("instagram"));

        ((RadioButton) view.findViewById(R.id.payment_type_full)).setChecked(true);
        view.findViewById(R.id.business_user_sub_save).performClick();
        runUntil(() -> owner.has("instagram"));
        assertEquals("reza.dent", owner.get("instagram").getAsString());
        assertEquals("Family dentistry", owner.get("description").getAsString());
        assertEquals(2, owner.get("payment_type").getAsInt());
    }

    @Test
    public void aPickedPictureIsUploadedAndTheFormSaves() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject owner = StandInServer.shared().userFor(token);
        owner.remove("image");
        owner.addProperty("email", "reza@example.com");
        MainActivity activity = Flows.startTabs();
        View view = openForm(openTab(activity, "Reza Karimi")).getView();
        ((EditText) view.findViewById(R.id.desc_edt)).setText("Implants and crowns");
        ((RadioButton) view.findViewById(R.id.payment_type_full)).setChecked(true);
        // Without a picture the form is refused, and says so.
        view.findViewById(R.id.business_user_sub_save).performClick();
        TextView error = view.findViewById(R.id.txt_avatar_error);
        assertTrue(error.isShown());
        assertEquals(activity.getString(R.string.str_profile_image_required), error.getText().toString());

        view.findViewById(R.id.sub_change_img).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        while (!CropImageActivity.class.getName().equals(crop.getComponent().getClassName())) crop = shadow.getNextStartedActivityForResult().intent;
        File cropped = File.createTempFile("cropped", ".jpg");
        Files.write(cropped.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, (byte) 0xff, (byte) 0xd9});
        CropImage.ActivityResult result = new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, new float[0], new Rect(), 0, new Rect(), 1);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        runUntil(() -> owner.has("image") && owner.get("image").getAsString().contains("/uploads/profile-"));

        view.findViewById(R.id.business_user_sub_save).performClick();
        runUntil(() -> owner.has("description") && "Implants and crowns".equals(owner.get("description").getAsString()));
    }

    @Test
    public void aVerifiedOwnerWithACompleteProfileSeesTheBadgeAndTheAddButton() throws Exception {
        // The seeded owner is verified (status 2) and has work plans; its profile was completed earlier.
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject owner = StandInServer.shared().userFor(token);
        owner.addProperty("description", "Family dentistry");
        owner.addProperty("payment_type", 2);
        MainActivity activity = Flows.startTabs();
        EditBusinessProfileFragment tab = openTab(activity, "Reza Karimi");
        runUntil(() -> tab.binding.verifiedIcon.getVisibility() == View.VISIBLE);

        // The menu's coupons row opens the coupons page, where the owner can add a coupon.
        tab.getView().findViewById(R.id.purchases_item).performClick();
        runUntil(() -> tab.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddCouponFragment
                && ((AddCouponFragment) f).binding != null && ((AddCouponFragment) f).binding.addBusinessUserCoupon.getVisibility() == View.VISIBLE));
    }

    @Test
    public void verifiedOwnerCannotChangeIdentityFields() throws Exception {
        // The seeded owner is verified (status 2).
        Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        View view = openForm(openTab(activity, "Reza Karimi")).getView();

        assertFalse(view.findViewById(R.id.name_edt).isEnabled());
        assertFalse(view.findViewById(R.id.family_edt).isEnabled());
        assertFalse(view.findViewById(R.id.nezam_edt).isEnabled());
        assertFalse(view.findViewById(R.id.spn_field).isEnabled());
        assertTrue(view.findViewById(R.id.insta_edt).isEnabled());
    }
}
