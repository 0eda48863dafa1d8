package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CouponRoutes;
import server.StandInServer;

/** A coupon page's report button sends the typed complaint about that coupon; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class CouponReportTest {
    // Types the text into the open report dialog and taps its send button.
    private static void report(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) content.getChildAt(0)).setText(text);
        content.getChildAt(1).performClick();
    }

    @Test
    public void couponsAreReported() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        List<JsonObject> reports = CouponRoutes.of(StandInServer.shared()).reports;

        // A coin coupon, from the walk tab: an empty report is not sent, a written one is.
        View walkTab = ((Fragment) activity.fragments.keySet().toArray()[4]).getView();
        View root = activity.getWindow().getDecorView();
        runUntil(() -> findText(walkTab, "Free training session") != null);
        CouponDetailTest.tapRow(findText(walkTab, "Free training session"));
        runUntil(() -> root.findViewById(R.id.btnReport) != null && root.findViewById(R.id.btnReport).isShown());
        root.findViewById(R.id.btnReport).performClick();
        report("   ");
        root.findViewById(R.id.btnReport).performClick();
        report("The gym was closed.");
        runUntil(() -> reports.size() == 1);
        assertEquals("coin_coupon", reports.get(0).get("page_report_type").getAsString());
        assertEquals("202", reports.get(0).get("id").getAsString());
        assertEquals("The gym was closed.", reports.get(0).get("text").getAsString());

        // A money coupon, from the coupons tab.
        activity.selectTab(1);
        View couponTab = ((Fragment) activity.fragments.keySet().toArray()[1]).getView();
        runUntil(() -> findText(couponTab, "Tooth whitening") != null);
        CouponDetailTest.tapRow(findText(couponTab, "Tooth whitening"));
        runUntil(() -> root.findViewById(R.id.btn_register_complaint) != null && root.findViewById(R.id.btn_register_complaint).isShown());
        long settled = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > settled);
        root.findViewById(R.id.btn_register_complaint).performClick();
        report("The price was different.");
        runUntil(() -> reports.size() == 2);
        assertEquals("coupon", reports.get(1).get("page_report_type").getAsString());
        assertEquals("102", reports.get(1).get("id").getAsString());
    }
}
