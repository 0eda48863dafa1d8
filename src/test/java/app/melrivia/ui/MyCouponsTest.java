package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BusinessToolRoutes;
import server.StandInServer;
import unnamed.AddCouponFragment;
import unnamed.CommonUtils;
import unnamed.ViewUtils;

/** The owner's coupon list shows each coupon's sales from the server, and its switch makes a coupon unavailable there. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {
    // The list as the business profile hands it over: the server's coupons of the owner.
    static AddCouponFragment openList(MainActivity activity, String token, boolean verified) throws InterruptedException {
        ArrayList<CouponModel> coupons = new ArrayList<>();
        for (JsonElement coupon : BusinessToolRoutes.current.couponModels(token)) coupons.add(new Gson().fromJson(coupon, CouponModel.class));
        AddCouponFragment list = CommonUtils.newListFragment(coupons, true, true, true, verified, "", "", "", "", "all");
        ViewUtils.showFragment(activity, list, 57);
        Flows.runUntil(() -> list.binding != null);
        return list;
    }

    static View row(AddCouponFragment list, String title) {
        ViewGroup rows = list.binding.couponRv;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Flows.findText(rows.getChildAt(i), title) != null) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listShowsSalesAndTheSwitchMakesACouponUnavailable() throws Exception {
        StandInServer.shared();
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AddCouponFragment list = openList(activity, token, true);

        Flows.runUntil(() -> row(list, "Dental checkup and cleaning") != null
                && ((TextView) row(list, "Dental checkup and cleaning").findViewById(R.id.txt_sales_row)).getText().length() > 0);
        CouponModel checkup = (CouponModel) list.coupons.get(0);
        assertEquals(3, checkup.getSales().getSold());
        assertEquals(2, checkup.getSales().getUsed());
        View row = row(list, "Dental checkup and cleaning");
        assertTrue(((TextView) row.findViewById(R.id.txt_sales_row)).getText().toString().contains("3,150,000\u00a0تومان"));

        row.findViewById(R.id.avail_no).performClick();
        Flows.runUntil(() -> !BusinessToolRoutes.current.businesses.get("1").getAsJsonArray("coupons").get(0).getAsJsonObject().get("available").getAsBoolean());
        assertFalse(checkup.getAvailable());
    }
}
