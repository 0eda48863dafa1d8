package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A coin coupon of the walk tab opens its detail page and is bought with the walked coins. */
@RunWith(RobolectricTestRunner.class)
public class CoinCouponBuyTest {
    // The user walked 5,000 steps (5 coins) on each of the days before today.
    private static void walkDays(String token, int days) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        for (int back = 1; back <= days; back++) {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("step", "5000");
            params.put("slot", "5");
            params.put("walk_date", format.format(new Date(System.currentTimeMillis() - back * 86400000L)));
            StandInServer.shared().routes.get("app/data_customer/addWalkStep").answer(params);
        }
    }

    private static View openFromWalkTab(String title) throws Exception {
        MainActivity activity = Flows.startTabs();
        View root = activity.getWindow().getDecorView();
        View walkTab = ((Fragment) activity.fragments.keySet().toArray()[4]).getView();
        runUntil(() -> findText(walkTab, title) != null);
        CouponDetailTest.tapRow(findText(walkTab, title));
        runUntil(() -> {
            View button = root.findViewById(R.id.btnGetCode);
            TextView terms = root.findViewById(R.id.txtTerms);
            return button != null && button.isShown() && terms.getText().toString().contains("One code per visit.");
        });
        return root;
    }

    @Test
    public void walkedCoinsBuyACoinCoupon() throws Exception {
        // The seeded buyer walked 25,000 steps (25 coins) last month; the assessment costs 20.
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        View root = openFromWalkTab("Free posture assessment");

        ((CheckBox) root.findViewById(R.id.chbBuyTerms)).setChecked(true);
        root.findViewById(R.id.btnGetCode).performClick();
        JsonObject user = StandInServer.shared().userFor(token);
        runUntil(() -> user.has("bought") && user.getAsJsonArray("bought").size() == 1);
        JsonArray bought = user.getAsJsonArray("bought");
        assertEquals("201", bought.get(0).getAsJsonObject().get("coin_coupon_id").getAsString());
        runUntil(() -> "coin coupon bought".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tooFewCoinsAreRefusedBeforeAsking() throws Exception {
        // 10 coins walked; the training session costs 35: the screen refuses it without a request.
        String token = Flows.signIn("09121110018", 1, "Omid");
        walkDays(token, 2);
        View root = openFromWalkTab("Free training session");

        ((CheckBox) root.findViewById(R.id.chbBuyTerms)).setChecked(true);
        root.findViewById(R.id.btnGetCode).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_insufficient_coin_balance),
                ShadowToast.getTextOfLatestToast());
        Flows.runUntil(() -> true);
        assertEquals(false, StandInServer.shared().userFor(token).has("bought")
                && StandInServer.shared().userFor(token).getAsJsonArray("bought").size() > 0);
    }

    @Test
    public void theServerRefusesWhatTheCoinsDoNotCover() throws Exception {
        // Opened from the coupons tab the page knows no balance, so the server checks it: no coins, no code.
        String token = Flows.signIn("09121110019", 1, "Omid");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        View couponTab = ((Fragment) activity.fragments.keySet().toArray()[1]).getView();
        // The coin coupon is the list's last row, below the field strip; the user scrolls to it.
        RecyclerView list = couponTab.findViewById(R.id.coupon_rv);
        runUntil(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return findText(couponTab, "Free posture assessment") != null;
        });
        CouponDetailTest.tapRow(findText(couponTab, "Free posture assessment"));
        View root = activity.getWindow().getDecorView();
        runUntil(() -> root.findViewById(R.id.btnGetCode) != null && root.findViewById(R.id.btnGetCode).isShown()
                && ((TextView) root.findViewById(R.id.txtTerms)).getText().toString().contains("One code per visit."));

        ((CheckBox) root.findViewById(R.id.chbBuyTerms)).setChecked(true);
        root.findViewById(R.id.btnGetCode).performClick();
        // The server's reason is shown.
        runUntil(() -> root.findViewById(R.id.btnGetCode).isEnabled() && "not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, StandInServer.shared().userFor(token).has("bought")
                && StandInServer.shared().userFor(token).getAsJsonArray("bought").size() > 0);
    }
}
