package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A business owner checks a buyer's coupon code (once) and sets the web panel's password. */
@RunWith(RobolectricTestRunner.class)
public class CheckCouponCodeTest {
    // The owner signs in and opens the check screen from the settings of the profile tab's menu.
    private static View openCheckScreen() throws Exception {
        Flows.signIn("09120000002", 2, "Reza");
        MainActivity activity = Flows.startTabs();
        Flows.tapMenuItem(activity, R.id.settings_item);
        Flows.tapRow(activity, "بررسی کد تخفیف");
        View root = activity.getWindow().getDecorView();
        runUntil(() -> root.findViewById(R.id.txt_panel_user) != null
                && "09120000002".contentEquals(((TextView) root.findViewById(R.id.txt_panel_user)).getText()));
        return root;
    }

    @Test
    public void aBoughtCodeChecksOnce() throws Exception {
        // A buyer bought the owner's checkup coupon earlier.
        StandInServer server = StandInServer.shared();
        String buyer = Flows.signIn("09120000001", 1, "Sara");
        Map<String, String> params = new HashMap<>();
        params.put("token", buyer);
        params.put("money_coupon_id", "101");
        params.put("wallet", "1");
        server.routes.get("app/data_customer/get_bank_link").answer(params);
        JsonObject bought = server.userFor(buyer).getAsJsonArray("money_bought").get(0).getAsJsonObject();
        View root = openCheckScreen();

        ((EditText) root.findViewById(R.id.editText)).setText(bought.get("code").getAsString().toLowerCase());
        root.findViewById(R.id.btn_Check).performClick();
        TextView result = root.findViewById(R.id.txt_check_result);
        runUntil(() -> result.isShown() && result.getText().toString().contains("Sara Ahmadi"));
        assertTrue(result.getText().toString().startsWith("the code is valid"));
        assertTrue(bought.get("used").getAsBoolean());

        // The same code a second time is refused as used.
        root.findViewById(R.id.btn_Check).performClick();
        runUntil(() -> result.getText().toString().startsWith("this code was used before"));
    }

    @Test
    public void aWeakPanelPasswordIsRefused() throws Exception {
        View root = openCheckScreen();
        JsonObject owner = StandInServer.shared().users.get("09120000002");
        TextView status = root.findViewById(R.id.txt_pw_errors);

        // Eight letters and digits, no upper case letter and no other character: refused on the screen.
        ((EditText) root.findViewById(R.id.edt_pw1)).setText("abc12345");
        ((EditText) root.findViewById(R.id.edt_pw2)).setText("abc12345");
        root.findViewById(R.id.btn_pw_save).performClick();
        assertEquals(2, status.getText().toString().split("\n").length);
        // A strong one that its repeat does not match is refused too.
        ((EditText) root.findViewById(R.id.edt_pw1)).setText("Abc12345!");
        root.findViewById(R.id.btn_pw_save).performClick();
        assertEquals(1, status.getText().toString().split("\n").length);
        assertFalse(owner.has("panel_password"));

        ((EditText) root.findViewById(R.id.edt_pw2)).setText("Abc12345!");
        root.findViewById(R.id.btn_pw_save).performClick();
        runUntil(() -> owner.has("panel_password") && "panel password saved".contentEquals(status.getText()));
    }
}
