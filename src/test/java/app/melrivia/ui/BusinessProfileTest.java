package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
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

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.AddCouponBusinessFragment;
import unnamed.AddWorkPlanFragment2;
import unnamed.BusinessUserSubProfileFragment;
import unnamed.EditBusinessProfileFragment;
import unnamed.TabPagerAdapter;

/** J21 and J23: a business owner's profile tab, its edit pager and the sub-profile form's rules. */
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
    public void aProfileWithoutAPictureSaysSo() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        StandInServer.shared().userFor(token).remove("image");
        MainActivity activity = Flows.startTabs();
        View view = openForm(openTab(activity, "Reza Karimi")).getView();
        view.findViewById(R.id.business_user_sub_save).performClick();
        TextView error = view.findViewById(R.id.txt_avatar_error);
        assertTrue(error.isShown());
        assertEquals(activity.getString(R.string.str_profile_image_required), error.getText().toString());
    }

    @Test
    public void verifiedOwnerCannotChangeIdentityFields() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject owner = StandInServer.shared().userFor(token);
        owner.addProperty("authenticated", true);
        MainActivity activity = Flows.startTabs();
        View view = openForm(openTab(activity, "Reza Karimi")).getView();

        assertFalse(view.findViewById(R.id.name_edt).isEnabled());
        assertFalse(view.findViewById(R.id.family_edt).isEnabled());
        assertFalse(view.findViewById(R.id.nezam_edt).isEnabled());
        assertFalse(view.findViewById(R.id.spn_field).isEnabled());
        assertTrue(view.findViewById(R.id.insta_edt).isEnabled());
    }
}
