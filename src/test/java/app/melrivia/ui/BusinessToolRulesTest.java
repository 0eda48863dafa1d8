package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;
import app.melrivia.repository.model.RulesModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;
import server.BusinessToolRoutes;
import server.StandInServer;
import unnamed.AddCouponBusinessFragment;
import unnamed.AddCouponFragment;
import unnamed.CouponInfoFragment;
import unnamed.CouponScreenHolder;
import unnamed.AddWorkPlanFragment2;
import unnamed.ApiClient;
import unnamed.CommonUtils;
import unnamed.ViewUtils;

/**
 * The rules the owner's tools rest on: only a verified owner with a complete profile, work plans
 * and a payment type gets the add button, a sales period lists only what sold in it, a switch the
 * server refuses goes back, the coupon form's and the work-plan form's checks stop a save, and the
 * build-terms request, which names its own address, reaches the server the base URL names.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessToolRulesTest {
    static final String OWNER = "09120000002";

    @Test
    public void aSalesPeriodListsOnlyTheCouponsSoldInIt() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        ArrayList<CouponModel> coupons = new ArrayList<>();
        for (JsonElement coupon : BusinessToolRoutes.current.couponModels(token)) coupons.add(new Gson().fromJson(coupon, CouponModel.class));
        AddCouponFragment list = CommonUtils.newListFragment(coupons, true, true, true, true, "week", "", "", "", "all");
        ViewUtils.showFragment(activity, list, 57);

        Flows.runUntil(() -> list.binding != null && ((CouponModel) list.coupons.get(0)).getSales() != null && MyCouponsTest.row(list, "Dental checkup and cleaning") != null);
        assertEquals(2, ((CouponModel) list.coupons.get(0)).getSales().getSold());
        assertNull(MyCouponsTest.row(list, "Tooth whitening"));
        assertEquals(View.VISIBLE, list.binding.periodChip.getVisibility());
    }

    @Test
    public void anUnverifiedOwnerGetsTheStepsInsteadOfTheAddButton() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponFragment list = MyCouponsTest.openList(activity, token, false);

        assertEquals(View.GONE, list.binding.addBusinessUserCoupon.getVisibility());
        assertEquals(View.VISIBLE, list.binding.txtProfileIncomplete.getVisibility());
        assertTrue(list.binding.txtProfileIncomplete.getText().toString().contains("احراز هویت کنید"));
    }

    @Test
    public void aRefusedSwitchPutsTheRowBack() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponFragment list = MyCouponsTest.openList(activity, token, true);
        Flows.runUntil(() -> MyCouponsTest.row(list, "Tooth whitening") != null);
        // The coupon is gone on the server (deleted elsewhere) before the owner switches it.
        JsonArray held = BusinessToolRoutes.current.businesses.get("1").getAsJsonArray("coupons");
        synchronized (BusinessToolRoutes.current.businesses.get("1")) {
            held.remove(1);
        }
        CouponModel whitening = (CouponModel) list.coupons.get(1);
        MyCouponsTest.row(list, "Tooth whitening").findViewById(R.id.avail_no).performClick();
        assertFalse(whitening.getAvailable());

        Flows.runUntil(() -> whitening.getAvailable());
        assertTrue(whitening.getAvailable());
    }

    @Test
    public void aCouponNeedsALongTitleACategoryAndADescription() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponFragment list = MyCouponsTest.openList(activity, token, true);
        int held = BusinessToolRoutes.current.couponModels(token).size();
        list.binding.addBusinessUserCoupon.performClick();
        ((View) Flows.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "سکه ای").getParent()).performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment") != null);
        AddCouponBusinessFragment form = (AddCouponBusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("AddCouponBusinessFragment");
        Flows.runUntil(() -> form.isAdded() && form.getChildFragmentManager().findFragmentByTag("coupon_infos") != null
                && Flows.findText(form.requireView(), "انتخاب کنید") != null);
        CouponInfoFragment info = (CouponInfoFragment) form.getChildFragmentManager().findFragmentByTag("coupon_infos");
        CouponScreenHolder more = (CouponScreenHolder) form.getChildFragmentManager().findFragmentByTag("coupon_additionals");
        info.binding.titleInput.setText("Short");
        info.binding.minDiscountInput.setText("10");
        info.binding.maxDiscountInput.setText("30");
        more.binding.descriptionInput.setText("Too short to say what the coupon gives.");

        form.binding.saveButton.performClick();
        assertNotNull(info.binding.titleInput.getError());
        assertNotNull(info.binding.groupsLayout.getForeground());

        info.binding.titleInput.setText("Free dental consultation");
        CouponFormTest.pickFromList(form, "انتخاب کنید", 0);
        info.binding.spnWorkPlan.setSelection(1);
        form.binding.saveButton.performClick();
        assertNull(info.binding.titleInput.getError());
        assertNotNull(more.binding.descriptionInput.getError());
        Flows.runUntil(() -> true);
        assertEquals(held, BusinessToolRoutes.current.couponModels(token).size());
    }

    @Test
    public void aWorkPlanNeedsAWorkingDay() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        WorkPlansTest.openPlans(activity, token).binding.addButton.performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2") != null);
        AddWorkPlanFragment2 form = (AddWorkPlanFragment2) activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2");
        Flows.runUntil(() -> form.getBinding() != null && form.getBinding().provinceSpinner.getAdapter() != null);
        form.getBinding().titleInput.setText("Sina Dental Clinic, night desk");
        form.getBinding().phoneInput.setText("021 8800-1122");

        form.getBinding().addNewWorkPlanBtn.performClick();
        Flows.runUntil(() -> form.getBinding().workDaysContainer.getForeground() != null);
        // The phone is kept with its digits only; the missing day, place and point are marked.
        assertEquals("02188001122", form.getBinding().phoneInput.getText().toString());
        assertNull(form.getBinding().phoneInput.getError());
        assertNotNull(form.getBinding().mapContainer.getForeground());
        assertEquals(2, BusinessToolRoutes.current.planModels(token).size());
    }

    @Test
    public void theBuildTermsRequestReachesTheServerSetByTheBaseUrl() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn(OWNER, 2, "Reza Karimi");
        Response<RulesModel> reply = (Response<RulesModel>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiClient.service().getCouponBuildCondition(token, continuation));
        assertEquals("success", reply.body().getResult());
        assertTrue(reply.body().getCondition().startsWith("Each coupon is checked"));
    }
}
