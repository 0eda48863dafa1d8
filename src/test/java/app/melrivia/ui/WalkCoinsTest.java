package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;
import unnamed.CoinStepsFragment;
import unnamed.SessionStore;

/** The coin lock sheet of the walk tab; the referral code. */
@RunWith(RobolectricTestRunner.class)
public class WalkCoinsTest {
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // A user who walked the cap four days running: 20 coins.
    private static CoinStepsFragment walkTabWithTwentyCoins(String mobile) throws Exception {
        String token = Flows.signIn(mobile, 1, "Leila");
        for (int back = 0; back < 4; back++) WalkTabTest.walked(token, 5000, WalkTabTest.tehranDay(back));
        CoinStepsFragment walk = WalkTabTest.walkTab(Flows.startTabs());
        Flows.runUntil(() -> walk.binding != null && walk.binding.txtIncome.getText().toString().equals("موجودی 20"));
        return walk;
    }

    @Test
    public void aCoinLockLowersTheAvailableBalance() throws Exception {
        StandInServer server = StandInServer.shared();
        CoinStepsFragment walk = walkTabWithTwentyCoins("09123330031");
        walk.binding.txtIncome.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        Flows.runUntil(() -> Flows.findText(root, "۲۰") != null && Flows.findText(root, "۳ ماه (۶٪)") != null);
        Flows.findText(root, "۳ ماه (۶٪)").performClick();
        EditText amount = editText(root);
        amount.setText("12");
        TextView lock = Flows.findText(root, "قفل کردن سکه");
        assertTrue(lock.isEnabled());
        lock.performClick();
        Flows.runUntil(() -> Flows.findText(root, "۸") != null);
        JsonArray locks = server.userFor(SessionStore.getInstance().getToken()).getAsJsonArray("locks");
        assertEquals(1, locks.size());
        assertEquals("12", locks.get(0).getAsJsonObject().get("coin").getAsString());
        assertEquals("3", locks.get(0).getAsJsonObject().get("months").getAsString());
        assertTrue(Flows.findText(root, "۱۲") != null && Flows.findText(root, "+۰.۷۲") != null);
        Flows.runUntil(() -> walk.binding.txtIncome.getText().toString().equals("موجودی 8"));

        // More than the 8 coins left can't be locked: the sheet warns and keeps the button off.
        amount.setText("9");
        assertTrue(Flows.findText(root, "عدد وارد شده بیشتر از موجودی سکه است.") != null);
        assertFalse(lock.isEnabled());
        // Fewer than the least a lock takes (5) neither.
        amount.setText("3");
        assertFalse(lock.isEnabled());

        // Coins locked meanwhile on another device: the server refuses and the sheet says why.
        server.routes.get("app/data_customer/addCoinLock").answer(Map.of("token", SessionStore.getInstance().getToken(), "coin", "5", "months", "1"));
        amount.setText("6");
        assertTrue(lock.isEnabled());
        lock.performClick();
        Flows.runUntil(() -> Flows.findText(root, "not enough coins") != null);
        assertEquals(2, server.userFor(SessionStore.getInstance().getToken()).getAsJsonArray("locks").size());
    }
    @Test
    public void aReferralCodeIsAppliedOnce() throws Exception {
        // The inviter (the seeded buyer) has its code; a new user enters it on its walk tab.
        StandInServer server = StandInServer.shared();
        String inviterToken = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        String inviterCode = ((JsonObject) server.routes.get("app/data_customer/getReferral")
                .answer(Map.of("token", inviterToken))).get("code").getAsString();
        String token = Flows.signIn("09123330041", 1, "Omid");
        MainActivity activity = Flows.startTabs();
        CoinStepsFragment walk = WalkTabTest.walkTab(activity);
        Flows.runUntil(() -> walk.binding != null && walk.transactionAdapter != null);

        // Folding the transactions away shows the referral button.
        walk.binding.btnToggleTransactions.performClick();
        Flows.runUntil(() -> walk.binding.btnReferral.isShown());
        walk.binding.btnReferral.performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Flows.runUntil(() -> server.userFor(token).has("referral")
                && Flows.findText(root, server.userFor(token).getAsJsonObject("referral").get("code").getAsString()) != null);
        String ownCode = server.userFor(token).getAsJsonObject("referral").get("code").getAsString();
        TextView code = Flows.findText(root, ownCode);
        assertTrue(Flows.findText(root, "با ثبت آن، معرف شما سکه هدیه می\u200cگیرد (تا ۷ روز بعد از ثبت\u200cنام).") != null);

        // A tap copies the code; the share button offers a text with it.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ownCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Flows.findText(root, "ارسال برای دوستان").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(ownCode));

        // The user's own code and an unknown one are refused with the server's reason.
        EditText input = editText(root);
        TextView submit = Flows.findText(root, "ثبت کد معرف");
        input.setText(ownCode);
        submit.performClick();
        Flows.runUntil(() -> Flows.findText(root, "this is your own referral code") != null);
        input.setText("ZZZZZZ");
        submit.performClick();
        Flows.runUntil(() -> Flows.findText(root, "unknown referral code") != null);

        input.setText(inviterCode);
        submit.performClick();
        Flows.runUntil(() -> !submit.isShown());
        assertEquals("کد معرف ثبت شد", ShadowToast.getTextOfLatestToast());
        assertEquals("09120000001", server.userFor(token).getAsJsonObject("referral").get("referrer").getAsString());
        JsonArray gifts = server.userFor(inviterToken).getAsJsonArray("gift");
        assertEquals(1, gifts.size());
        assertEquals("5", gifts.get(0).getAsJsonObject().get("coin").getAsString());

        // Opened again, the sheet offers no second entry.
        walk.binding.btnReferral.performClick();
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Flows.runUntil(() -> Flows.findText(again, ownCode) != null);
        assertTrue(Flows.findText(again, "ثبت کد معرف") == null);
        assertEquals(1, server.userFor(inviterToken).getAsJsonArray("gift").size());
    }
}
