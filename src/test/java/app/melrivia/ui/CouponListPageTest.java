package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;

import android.os.Bundle;
import android.view.View;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.CouponListFragment;
import unnamed.ViewUtils;

/** The coupon list of a detail page shows the coupons it is given and opens the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class CouponListPageTest {
    @Test
    public void aListedCouponOpensItsPage() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        // The medical field's coupons, as a business page hands them to its coupon tab.
        Map<String, String> query = new HashMap<>();
        query.put("field", "1");
        JsonObject page = (JsonObject) StandInServer.shared().routes.get("common/coupon_list/getAllMoneyCoupon").answer(query);
        ArrayList<CouponModel> coupons = new ArrayList<>();
        for (JsonElement coupon : page.getAsJsonArray("list")) coupons.add(new Gson().fromJson(coupon, CouponModel.class));
        CouponListFragment list = new CouponListFragment();
        Bundle args = new Bundle();
        ViewUtils.putParcelableList(args, list.couponIdKey, coupons);
        list.setArguments(args);
        ViewUtils.showFragment(activity, list, 41);

        runUntil(() -> list.getView() != null && findText(list.getView(), "Five physiotherapy sessions") != null
                && findText(list.getView(), "Free posture assessment") != null);
        CouponDetailTest.tapRow(findText(list.getView(), "Five physiotherapy sessions"));
        View root = activity.getWindow().getDecorView();
        runUntil(() -> findText(root, "Five sessions with a licensed physiotherapist.") != null);
    }

    // A coupon tab handed an empty list says that no coupon was found.
    @Test
    public void anEmptyListShowsNotFound() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        CouponListFragment list = new CouponListFragment();
        Bundle args = new Bundle();
        ViewUtils.putParcelableList(args, list.couponIdKey, new ArrayList<CouponModel>());
        list.setArguments(args);
        ViewUtils.showFragment(activity, list, 41);

        runUntil(() -> list.getView() != null && findText(list.getView(), "No coupons") != null);
    }
}
