package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.CouponRoutes;
import unnamed.CouponDetailFragment;
import unnamed.CouponDetailSubFragment;
import server.StandInServer;

/** A money coupon is bought through the bank's payment page; the purchase counts once the bank says it was paid. */
@RunWith(RobolectricTestRunner.class)
public class MoneyCouponBuyTest {
    private ActivityController<MainActivity> controller;

    @After
    public void unpaidBank() {
        CouponRoutes.bank = (trackCode, amount) -> false;
    }

    // Opens the coupon's detail from the coupons tab and waits for its buy button.
    private View openCoupon(String title) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        runUntil(() -> activity.fragments != null);
        activity.selectTab(1);
        View couponTab = ((Fragment) activity.fragments.keySet().toArray()[1]).getView();
        runUntil(() -> findText(couponTab, title) != null);
        CouponDetailTest.tapRow(findText(couponTab, title));
        // The page shows the preloaded detail at once and again when its own load answers; the
        // info tab is built anew each time, so the test lets the load answer and takes the tab then.
        runUntil(() -> infoTab(activity) != null && infoTab(activity).getView().findViewById(R.id.buy_coupon).isShown());
        long settled = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > settled);
        return infoTab(activity).getView();
    }

    private static CouponDetailSubFragment infoTab(MainActivity activity) {
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            if (!(screen instanceof CouponDetailFragment) || !screen.isAdded()) continue;
            for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
                if (tab instanceof CouponDetailSubFragment && tab.isResumed() && tab.getView() != null) return (CouponDetailSubFragment) tab;
            }
        }
        return null;
    }

    // Ticks the terms, taps buy and waits for the bank's page to be opened; returns its address.
    private String payAtTheBank(View root) throws Exception {
        ((CheckBox) root.findViewById(R.id.chb_buy_terms)).setChecked(true);
        root.findViewById(R.id.buy_coupon).performClick();
        // Other screens the start opened are passed over; the bank's page is a web address to view.
        Intent[] page = new Intent[1];
        runUntil(() -> {
            for (Intent next; page[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) page[0] = next;
            }
            return page[0] != null;
        });
        // Back from the bank: the detail page resumes and asks for the payment's outcome.
        controller.pause().resume();
        return page[0].getDataString();
    }

    @Test
    public void aPaidBankPaymentBuysTheCoupon() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara");
        CouponRoutes.bank = (trackCode, amount) -> amount == 1_050_000;
        View root = openCoupon("Dental checkup and cleaning");

        String page = payAtTheBank(root);
        assertTrue(page, page.startsWith(StandInServer.shared().baseUrl() + "index.php?route=bank/pay&track_code="));
        JsonObject user = StandInServer.shared().userFor(token);
        runUntil(() -> user.has("money_bought") && user.getAsJsonArray("money_bought").size() == 1);
        assertEquals("101", user.getAsJsonArray("money_bought").get(0).getAsJsonObject().get("money_coupon_id").getAsString());
        assertEquals(1_500_000, user.get("wallet_balance").getAsLong());
        runUntil(() -> "payment completed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyingNeedsTheTermsAndAnUnpaidPaymentBuysNothing() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara");
        View root = openCoupon("Tooth whitening");
        // The buy button stays off until the terms box is ticked.
        assertFalse(root.findViewById(R.id.buy_coupon).isEnabled());
        ((CheckBox) root.findViewById(R.id.chb_buy_terms)).setChecked(true);
        assertTrue(root.findViewById(R.id.buy_coupon).isEnabled());
        ((CheckBox) root.findViewById(R.id.chb_buy_terms)).setChecked(false);
        assertFalse(root.findViewById(R.id.buy_coupon).isEnabled());

        // The bank stand-in leaves the payment unpaid: its outcome is asked for and nothing is bought.
        String page = payAtTheBank(root);
        JsonObject payment = CouponRoutes.of(StandInServer.shared()).payments.get(page.substring(page.indexOf("track_code=") + 11));
        runUntil(() -> payment.has("asked"));
        assertFalse(payment.get("paid").getAsBoolean());
        JsonObject user = StandInServer.shared().userFor(token);
        for (com.google.gson.JsonElement bought : user.has("money_bought") ? user.getAsJsonArray("money_bought") : new com.google.gson.JsonArray()) {
            assertFalse("102".equals(bought.getAsJsonObject().get("money_coupon_id").getAsString()));
        }
    }
}
