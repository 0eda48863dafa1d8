package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A bought coupon's page links to the bought coupons, listed with their codes, unused first. */
@RunWith(RobolectricTestRunner.class)
public class BoughtCouponsTest {
    // Whether a shown text under view holds the code (the row spaces its letters with hair spaces).
    private static boolean showsCode(View view, String code) {
        if (view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().replace("\u200a", "").contains(code)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsCode(((ViewGroup) view).getChildAt(i), code)) return true;
            }
        }
        return false;
    }

    @Test
    public void theBoughtCouponsListTheCodes() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara");
        // The buyer bought a checkup earlier, paid from the wallet.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("money_coupon_id", "101");
        params.put("wallet", "1");
        StandInServer server = StandInServer.shared();
        server.routes.get("app/data_customer/get_bank_link").answer(params);
        JsonObject bought = server.userFor(token).getAsJsonArray("money_bought").get(0).getAsJsonObject();

        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        View couponTab = ((Fragment) activity.fragments.keySet().toArray()[1]).getView();
        runUntil(() -> findText(couponTab, "Dental checkup and cleaning") != null);
        CouponDetailTest.tapRow(findText(couponTab, "Dental checkup and cleaning"));
        View root = activity.getWindow().getDecorView();
        runUntil(() -> root.findViewById(R.id.txt_purchase_history) != null && root.findViewById(R.id.txt_purchase_history).isShown());
        root.findViewById(R.id.txt_purchase_history).performClick();

        String code = bought.get("code").getAsString();
        runUntil(() -> root.findViewById(R.id.bought_coupon_rv) != null && showsCode(root.findViewById(R.id.bought_coupon_rv), code));
        root.findViewById(R.id.filter_used).performClick();
        runUntil(() -> !showsCode(root.findViewById(R.id.bought_coupon_rv), code));
    }
}
