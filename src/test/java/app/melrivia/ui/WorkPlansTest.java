package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import android.app.AlertDialog;

import app.melrivia.repository.model.PlanModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BusinessToolRoutes;
import server.StandInServer;
import unnamed.AddWorkPlanFragment;
import unnamed.ViewUtils;

/** The owner's work-plan list shows his plans from the server and deletes one there after he confirms. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlansTest {
    // The list as the business profile hands it over: the server's plans of the owner.
    static AddWorkPlanFragment openPlans(MainActivity activity, String token) throws InterruptedException {
        ArrayList<PlanModel> plans = new ArrayList<>();
        for (JsonElement plan : BusinessToolRoutes.current.planModels(token)) plans.add(new Gson().fromJson(plan, PlanModel.class));
        AddWorkPlanFragment list = new AddWorkPlanFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelableArrayList("plans_key", plans);
        list.setArguments(args);
        ViewUtils.showFragment(activity, list, 57);
        Flows.runUntil(() -> list.binding != null);
        return list;
    }

    static View row(AddWorkPlanFragment list, String name) {
        ViewGroup rows = list.requireView().findViewById(app.melrivia.mobile.R.id.add_work_plan_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Flows.findText(rows.getChildAt(i), name) != null) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void ownerDeletesAWorkPlan() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddWorkPlanFragment list = openPlans(activity, token);
        String branch = "Sina Dental Clinic, Tajrish branch";
        Flows.runUntil(() -> row(list, branch) != null);

        row(list, branch).findViewById(app.melrivia.mobile.R.id.work_plan_remove).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Flows.runUntil(() -> row(list, branch) == null);
        assertEquals(1, BusinessToolRoutes.current.planModels(token).size());
        assertEquals("Sina Dental Clinic", BusinessToolRoutes.current.planModels(token).get(0).getAsJsonObject().get("name").getAsString());
    }
}
