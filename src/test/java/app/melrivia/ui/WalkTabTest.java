package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import com.google.gson.JsonElement;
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

import server.StandInServer;
import unnamed.CoinCouponDetailFragment;
import unnamed.CoinStepsFragment;

/** The walk tab's steps dashboard and its claims of stored steps; its coin coupons. */
@RunWith(RobolectricTestRunner.class)
public class WalkTabTest {
    // A day in Tehran's calendar, days back from today, as the app and the server write it.
    static String tehranDay(int back) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return format.format(new Date(System.currentTimeMillis() - back * 86_400_000L));
    }

    // Steps the server already holds for the user on a day (walked with another device).
    static void walked(String token, int steps, String day) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("step", String.valueOf(steps));
        params.put("slot", "3");
        params.put("walk_date", day);
        StandInServer.shared().routes.get("app/data_customer/addWalkStep").answer(params);
    }

    static int serverSteps(StandInServer server, String token, String day) {
        JsonObject walks = server.userFor(token).getAsJsonObject("walks");
        int sum = 0;
        if (walks != null && walks.has(day)) for (JsonElement slot : walks.getAsJsonArray(day)) sum += slot.getAsInt();
        return sum;
    }

    static CoinStepsFragment walkTab(MainActivity activity) {
        return (CoinStepsFragment) activity.fragments.keySet().toArray()[4];
    }

    // The tab's own record of the day's steps, as it writes it when it leaves (shown and credited).
    private static SharedPreferences snapshot(String token, String day, int shown, int server) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("walk_steps", Context.MODE_PRIVATE);
        prefs.edit().putString("date", day).putInt("pending_steps", shown - server).putInt("displayed_steps", shown)
                .putInt("server_steps", server).putString("owner", token).commit();
        return prefs;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void dashboardShowsTheDayFromTheServer() throws Exception {
        String token = Flows.signIn("09123330011", 1, "Sara");
        walked(token, 3200, tehranDay(0));
        walked(token, 1500, tehranDay(1));

        CoinStepsFragment walk = walkTab(Flows.startTabs());
        Flows.runUntil(() -> text(walk.binding.txtIncome).equals("موجودی 4.7"));
        assertEquals("3,200", text(walk.binding.txtStepsCount));
        assertEquals("3.2/5", text(walk.binding.txtDailyCoin));
        assertEquals("4700 قدم تاکنون", text(walk.binding.txtTotal));
        assertTrue(walk.binding.btnStartWalk.isEnabled());
        // The transactions list the walked days, today's first.
        Flows.runUntil(() -> Flows.findText(walk.binding.rvTransaction, "(" + tehranDay(1) + ")") != null);
        assertTrue(Flows.findText(walk.binding.rvTransaction, "(" + tehranDay(0) + ")") != null);
    }

    @Test
    public void stepsOverTheDailyCapAreNotCredited() throws Exception {
        // The tab's record of an earlier visit says 500 steps wait to be claimed, but another device
        // has since brought the day to 4,800: the claim credits only the 200 under the cap.
        StandInServer server = StandInServer.shared();
        String token = Flows.signIn("09123330013", 1, "Sara");
        walked(token, 4800, tehranDay(0));
        snapshot(token, tehranDay(0), 5000, 4500);

        CoinStepsFragment walk = walkTab(Flows.startTabs());
        Flows.runUntil(() -> text(walk.binding.txtIncome).equals("موجودی 5"));
        assertEquals(5000, serverSteps(server, token, tehranDay(0)));
        assertEquals("5,000", text(walk.binding.txtStepsCount));
        assertFalse(walk.binding.btnStartWalk.isEnabled());
    }

    @Test
    public void yesterdaysUnsentStepsAreNotClaimedToday() throws Exception {
        // The day changes on Tehran's date: a record from yesterday is dropped, not claimed today.
        StandInServer server = StandInServer.shared();
        String token = Flows.signIn("09123330012", 1, "Sara");
        walked(token, 600, tehranDay(1));
        SharedPreferences prefs = snapshot(token, tehranDay(1), 900, 600);

        CoinStepsFragment walk = walkTab(Flows.startTabs());
        Flows.runUntil(() -> text(walk.binding.txtIncome).equals("موجودی 0.6"));
        assertEquals("0", text(walk.binding.txtStepsCount));
        assertEquals(0, serverSteps(server, token, tehranDay(0)));
        assertEquals(600, serverSteps(server, token, tehranDay(1)));
        assertEquals(tehranDay(0), prefs.getString("date", ""));
        assertEquals(0, prefs.getInt("pending_steps", -1));
    }

    @Test
    public void coinCouponsOfAFieldOpenTheCoinCouponDetail() throws Exception {
        // Choosing an activity field lists that field's coin coupons; a tap opens the coupon.
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        CoinStepsFragment walk = walkTab(activity);
        Flows.runUntil(() -> Flows.findText(walk.getView(), "Free training session") != null
                && walk.binding.spnCoinCouponField.getCount() > 1);
        walk.binding.spnCoinCouponField.setSelection(1);
        Flows.runUntil(() -> Flows.findText(walk.getView(), "Free training session") == null);
        RecyclerView list = walk.binding.rvCoinCoupon;
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Flows.findText(list, "Free posture assessment") != null);

        list.getChildAt(0).performClick();
        Flows.runUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_main) instanceof CoinCouponDetailFragment);
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.container_main);
        assertEquals("201", detail.requireArguments().getString("coinCouponId"));
        assertTrue(detail.requireArguments().getBoolean("fromWalk"));
    }
}
