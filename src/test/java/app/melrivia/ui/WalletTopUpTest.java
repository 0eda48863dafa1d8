package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.overlay;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.CouponRoutes;
import server.StandInServer;
import unnamed.PaymentFragment;

/** The wallet screen tops the wallet up through the bank page and shows the bank's return. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void unpaidAgain() {
        CouponRoutes.bank = (ref, amount) -> false;
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private View openWallet(String token) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        runUntil(() -> activity.fragments != null && activity.viewsInitialized);
        // The buyer's wallet notification, from the profile tab's menu.
        Flows.tapMenuItem(activity, app.melrivia.mobile.R.id.notifications_item);
        Flows.tapRow(activity, "Top up your wallet");
        runUntil(() -> overlay(activity) instanceof PaymentFragment && findEdit(overlay(activity).getView()) != null);
        return overlay(activity).getView();
    }

    // Types the amount, pays, and follows the bank page the app opened as the browser would; the
    // bank's return link then comes back to the app.
    private void payAtTheBank(View screen, String amount) throws Exception {
        findEdit(screen).setText(amount);
        TextView pay = findText(screen, "پرداخت و شارژ");
        assertTrue(pay.isEnabled());
        pay.performClick();
        Uri[] bank = new Uri[1];
        runUntil(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getData() != null) bank[0] = started.getData();
            return bank[0] != null;
        });
        JsonObject page;
        try (Reader in = new InputStreamReader(new URL(bank[0].toString()).openStream(), StandardCharsets.UTF_8)) {
            page = JsonParser.parseReader(in).getAsJsonObject();
        }
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page.get("return").getAsString()))
                .addCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void aPaidTopUpCreditsTheWalletAndItsGift() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        JsonObject user = StandInServer.shared().userFor(token);
        long before = user.has("wallet_balance") ? user.get("wallet_balance").getAsLong() : 0;
        View screen = openWallet(token);
        CouponRoutes.bank = (ref, amount) -> true;
        payAtTheBank(screen, "500000");
        View rebuilt = overlay(activity).getView();
        String shown = "موجودی کیف پول: " + ((PaymentFragment) overlay(activity)).formatDigits(String.valueOf(before + 500000));
        runUntil(() -> findText(rebuilt, shown) != null);
        assertNotNull(findText(rebuilt, "Your wallet was topped up."));
        assertEquals(before + 500000, user.get("wallet_balance").getAsLong());
        assertEquals(6, user.getAsJsonArray("gift").get(0).getAsJsonObject().get("coin").getAsLong());
    }

    @Test
    public void amountsOutOfBoundsCantBePaidAndAnUnpaidReturnChangesNothing() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        View screen = openWallet(token);
        findEdit(screen).setText("1000");
        assertFalse(findText(screen, "پرداخت و شارژ").isEnabled());
        assertNotNull(findText(screen, "حداقل مبلغ شارژ ۵۰۰۰۰ تومان است."));

        JsonObject user = StandInServer.shared().userFor(token);
        String before = user.has("wallet_balance") ? user.get("wallet_balance").getAsString() : "0";
        payAtTheBank(screen, "200000");
        View rebuilt = overlay(activity).getView();
        runUntil(() -> findText(rebuilt, "The payment was not made.") != null);
        assertEquals(before, user.has("wallet_balance") ? user.get("wallet_balance").getAsString() : "0");
        assertNotNull(findText(rebuilt, "موجودی کیف پول: " + ((PaymentFragment) overlay(activity)).formatDigits(before)));
    }
}
