package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import app.melrivia.repository.model.BaseAdapterModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BusinessToolRoutes;
import server.StandInServer;
import unnamed.AddWorkPlanFragment;
import unnamed.AddWorkPlanFragment2;

/** The owner adds a work plan (place, phones, province and town, region, address, a map point, insurances and a weekly schedule) and reads it back from the server. */
// Business 1 is medical: its form has center types and insurances.
@RunWith(RobolectricTestRunner.class)
public class WorkPlanFormTest {
    static JsonObject heldPlan(String token, String name) {
        for (JsonElement plan : BusinessToolRoutes.current.planModels(token)) {
            if (name.equals(plan.getAsJsonObject().get("name").getAsString())) return plan.getAsJsonObject();
        }
        return null;
    }

    static void select(Spinner spinner, String label) throws InterruptedException {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            if (item instanceof BaseAdapterModel && label.equals(((BaseAdapterModel) item).getName())) {
                spinner.setSelection(i);
                // The form reacts to a selection on a later turn of the looper.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("no " + label + " in the spinner");
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    // The place of a plan: name, phone, Tehran and its Vanak region (offered as the owner types),
    // an address and a point tapped on the map.
    static void fillPlace(AddWorkPlanFragment2 form, String name) throws InterruptedException {
        form.getBinding().titleInput.setText(name);
        form.getBinding().phoneInput.setText("02188001122");
        select(form.getBinding().provinceSpinner, "Tehran");
        Flows.runUntil(() -> form.getBinding().citySpinner.getAdapter() != null && form.getBinding().citySpinner.getAdapter().getCount() > 1);
        select(form.getBinding().citySpinner, "Tehran");
        // The region field offers the server's regions of the town as the owner types.
        form.getBinding().areaInput.requestFocus();
        form.getBinding().areaInput.setText("Van");
        Flows.runUntil(() -> form.getBinding().regionEdt.getAdapter() != null && form.getBinding().regionEdt.getAdapter().getCount() == 1);
        assertEquals("Vanak", form.getBinding().regionEdt.getAdapter().getItem(0));
        form.getBinding().regionEdt.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Flows.runUntil(() -> form.townId == 3L);
        assertEquals("Vanak", form.getBinding().regionEdt.getText().toString());
        form.getBinding().addressInput.setText("Tehran, Vanak Sq. 3");
        tap(form.getBinding().mapView);
        Flows.runUntil(() -> form.latitude != null);
    }

    // Picks one row of the form's insurance (or instalment) sheet and confirms it.
    static void pickInSheet(AddWorkPlanFragment2 form, String label) throws InterruptedException {
        form.getBinding().insuranceSelectorRow.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Flows.runUntil(() -> Flows.findText(sheet.getWindow().getDecorView(), label) != null);
        Flows.findText(sheet.getWindow().getDecorView(), label).performClick();
        Flows.findText(sheet.getWindow().getDecorView(), "تأیید انتخاب").performClick();
        Flows.runUntil(() -> !sheet.isShowing());
    }

    @Test
    public void ownerAddsAWorkPlanWithAWeeklySchedule() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddWorkPlanFragment list = WorkPlansTest.openPlans(activity, token);
        list.binding.addButton.performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2") != null);
        AddWorkPlanFragment2 form = (AddWorkPlanFragment2) activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2");
        Flows.runUntil(() -> form.getBinding() != null && form.getBinding().provinceSpinner.getAdapter() != null);

        String name = "Sina Dental Clinic, Vanak branch";
        fillPlace(form, name);

        pickInSheet(form, "Social Security");

        ((View) Flows.findText(form.getBinding().scheduleContainer, "شنبه").getParent()).performClick();
        Flows.runUntil(() -> form.workSchedule.get(0).isActive());
        // A second interval is added after the first and taken away again.
        Flows.findText(form.getBinding().scheduleContainer, "+ افزودن بازه").performClick();
        assertEquals(2, form.workSchedule.get(0).getIntervals().size());
        java.util.ArrayList<View> trash = new java.util.ArrayList<>();
        form.getBinding().scheduleContainer.findViewsWithText(trash, "حذف بازه", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        trash.get(1).performClick();
        assertEquals(1, form.workSchedule.get(0).getIntervals().size());

        form.getBinding().addNewWorkPlanBtn.performClick();
        Flows.runUntil(() -> heldPlan(token, name) != null);
        JsonObject plan = heldPlan(token, name);
        assertEquals("8", plan.get("country_id").getAsString());
        assertEquals("81", plan.get("zone_id").getAsString());
        assertEquals("Vanak", plan.get("region_name").getAsString());
        assertEquals("3", plan.get("region_id").getAsString());
        assertEquals("Social Security", plan.get("insurance_names").getAsString());
        JsonArray schedule = plan.getAsJsonArray("work_schedule");
        JsonObject saturday = schedule.get(0).getAsJsonObject();
        assertTrue(saturday.get("is_active").getAsBoolean());
        assertEquals(1, saturday.getAsJsonArray("intervals").size());
        for (int day = 1; day < schedule.size(); day++) assertTrue(!schedule.get(day).getAsJsonObject().get("is_active").getAsBoolean());
    }

    @Test
    public void aNonMedicalOwnerSellsByInstalmentsInstead() throws Exception {
        // A beauty salon's owner (activity field 2) opens the plans page from his profile tab's menu.
        String token = Flows.signIn("09120000003", 2, "Mina Rahimi");
        StandInServer.shared().userFor(token).addProperty("activity_field_id", 2);
        MainActivity activity = Flows.startTabs();
        activity.selectTab(3);
        unnamed.EditBusinessProfileFragment tab = (unnamed.EditBusinessProfileFragment) activity.fragments.keySet().toArray()[3];
        Flows.runUntil(() -> tab.getView() != null && tab.getView().findViewById(app.melrivia.mobile.R.id.subscription_item).isShown());
        tab.getView().findViewById(app.melrivia.mobile.R.id.subscription_item).performClick();
        Flows.runUntil(() -> tab.getView().findViewById(app.melrivia.mobile.R.id.add_business_user_workplan_btn) != null
                && tab.getView().findViewById(app.melrivia.mobile.R.id.add_business_user_workplan_btn).isShown());
        tab.getView().findViewById(app.melrivia.mobile.R.id.add_business_user_workplan_btn).performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2") != null);
        AddWorkPlanFragment2 form = (AddWorkPlanFragment2) activity.getSupportFragmentManager().findFragmentByTag("AddWorkPlanFragment2");
        Flows.runUntil(() -> form.getBinding() != null && form.getBinding().provinceSpinner.getAdapter() != null);
        fillPlace(form, "Rose Beauty Salon, Vanak branch");

        // Its form offers the catalogue's instalment sale options, not insurances.
        pickInSheet(form, "Social security");
        ((View) Flows.findText(form.getBinding().scheduleContainer, "شنبه").getParent()).performClick();

        form.getBinding().addNewWorkPlanBtn.performClick();
        Flows.runUntil(() -> heldPlan(token, "Rose Beauty Salon, Vanak branch") != null);
        assertEquals("Social security", heldPlan(token, "Rose Beauty Salon, Vanak branch").get("installment_names").getAsString());
    }
}
