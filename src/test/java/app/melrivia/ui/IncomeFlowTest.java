package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.AuthFragment;
import unnamed.IncomeHistoryFragment;
import unnamed.ShebaFragment;

/** The income screen's withdrawal request (Sheba rule, verified gate) and the withdrawal history. */
@RunWith(RobolectricTestRunner.class)
public class IncomeFlowTest {
    // Opens the income screen from the settings of the profile tab's menu.
    private static ShebaFragment openIncome(MainActivity activity) throws InterruptedException {
        Flows.tapMenuItem(activity, R.id.settings_item);
        Flows.tapRow(activity, "درآمد");
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShebaFragment));
        ShebaFragment income = (ShebaFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShebaFragment).findFirst().get();
        // A screen of an earlier test in this process may have left its details in the cache: the
        // callers wait for what the server's answer shows.
        runUntil(() -> income.binding != null && income.binding.prgLoading.getVisibility() != View.VISIBLE);
        return income;
    }

    @Test
    public void aWithdrawalNeedsA24DigitShebaAndShowsInTheHistory() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        ShebaFragment income = openIncome(activity);
        // The seeded owner is verified: the form shows its Sheba and what it may withdraw (its
        // paid sales, 9,150,000, less the 500,000 already paid out).
        runUntil(() -> income.binding.containerFields.isShown()
                && "120170000000123456789012".equals(income.binding.sheba.getText().toString()));
        assertNotNull(findText(income.getView(), "موجودی قابل برداشت:\n8650000"));

        EditText sheba = income.binding.sheba;
        sheba.setText("IR12017000000012345678901");
        income.binding.amount.setText("2000000");
        ((CheckBox) income.binding.checkBox).setChecked(true);
        income.binding.btnWithdrawal.performClick();
        assertEquals(income.getString(R.string.str_sheba_invalid), ShadowToast.getTextOfLatestToast());
        StandInServer server = StandInServer.shared();
        assertEquals(1, server.userFor(token).getAsJsonArray("withdrawals").size());

        sheba.setText("IR 620190000000219876543210");
        income.binding.btnWithdrawal.performClick();
        runUntil(() -> server.userFor(token).getAsJsonArray("withdrawals").size() == 2);
        runUntil(() -> "withdrawal request registered".equals(ShadowToast.getTextOfLatestToast()));

        // The history lists the waiting request above the paid one.
        income.binding.btnShowHistory.performClick();
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IncomeHistoryFragment));
        IncomeHistoryFragment history = (IncomeHistoryFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IncomeHistoryFragment).findFirst().get();
        runUntil(() -> history.binding != null && history.binding.historyRecycler.getAdapter() != null
                && history.binding.historyRecycler.getAdapter().getItemCount() == 2);
        RecyclerView rows = history.binding.historyRecycler;
        runUntil(() -> rows.getChildCount() == 2);
        assertNotNull(findText(rows.getChildAt(0), "2000000 تومان"));
        assertNotNull(findText(rows.getChildAt(0), "در انتظار پرداخت"));
        assertNotNull(findText(rows.getChildAt(1), "پرداخت شده"));
        assertEquals("2000000", ((android.widget.TextView) history.binding.awaitingText).getText().toString());
    }

    @Test
    public void anUnverifiedOwnerGetsTheAuthenticateLinkInsteadOfTheForm() throws Exception {
        Flows.signIn("09121230012", 2, "Mina");
        MainActivity activity = Flows.startTabs();
        ShebaFragment income = openIncome(activity);
        runUntil(() -> !income.binding.containerFields.isShown());
        assertEquals(income.getString(R.string.str_income_must_authenticated), income.binding.txtAuthDesc.getText().toString());

        // The link at the end of the text opens the identity documents screen.
        android.text.Spanned text = (android.text.Spanned) income.binding.txtAuthDesc.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(income.binding.txtAuthDesc);
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AuthFragment));
    }
}
