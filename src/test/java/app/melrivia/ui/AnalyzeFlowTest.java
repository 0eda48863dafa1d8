package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnalyzeFragment;
import unnamed.WalletFragment;

/** The business analytics of a chosen month; the buyers report its best sellers open. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeFlowTest {
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, into);
        }
        return into;
    }

    // Opens the analytics from the owner's report notification (profile tab, its menu's
    // notifications) and picks Azar 1405 (22 Nov - 21 Dec 2026) with the date filter's month preset.
    private static AnalyzeFragment openAzar1405(MainActivity activity) throws InterruptedException {
        Flows.tapMenuItem(activity, app.melrivia.mobile.R.id.notifications_item);
        Flows.tapRow(activity, "Your monthly report is ready");
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnalyzeFragment));
        AnalyzeFragment analyze = (AnalyzeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnalyzeFragment).findFirst().get();
        runUntil(() -> analyze.analyzeModel != null && analyze.analyzeModel.getData().getReport() != null);
        for (View preset : find(analyze.dateRangePicker.container, TextView.class, new ArrayList<>())) {
            if ("jmonth".equals(preset.getTag())) preset.performClick();
        }
        // The month picker lists a "choose a month" entry, then the twelve months; the year picker
        // this year back to 1400.
        List<Spinner> spinners = find(analyze.dateRangePicker.container, Spinner.class, new ArrayList<>());
        Spinner years = spinners.stream().filter(s -> s.getAdapter().getCount() != 13).findFirst().get();
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if ("۱۴۰۵".equals(years.getAdapter().getItem(i))) years.setSelection(i);
        }
        spinners.stream().filter(s -> s.getAdapter().getCount() == 13).findFirst().get().setSelection(9);
        runUntil(() -> findText(analyze.getView(), "Azar 1405 1405/09/01 - 1405/09/30") != null);
        return analyze;
    }

    @Test
    public void aMonthGivesTheTotalsOfItsSales() throws Exception {
        Flows.signIn("09120000002", 2, "Reza Karimi");
        AnalyzeFragment analyze = openAzar1405(Flows.startTabs());
        // Three of the seeded owner's sales fall in Azar (3,000,000 + 3,000,000 + 1,050,000
        // tomans), two in Aban before it.
        assertNotNull(findText(analyze.getView(), "7,050,000 tomans"));
        assertNotNull(findText(analyze.getView(), "Previous period: 2,100,000 tomans (+236%)"));
        assertNotNull(findText(analyze.getView(), "Previous period: 2 (+50%)"));
        assertNotNull(findText(analyze.getView(), "Tooth whitening"));
        assertNotNull(findText(analyze.getView(), "2 sold · 6,000,000 tomans · 410 views"));
    }

    @Test
    public void aBestSellerOpensItsBuyersToFilterAndSearch() throws Exception {
        Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        AnalyzeFragment analyze = openAzar1405(activity);
        ((View) findText(analyze.getView(), "Tooth whitening").getParent().getParent()).performClick();
        runUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WalletFragment));
        WalletFragment buyers = (WalletFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletFragment).findFirst().get();
        // The coupon's two buyers in Azar; Neda has used her code.
        runUntil(() -> findText(buyers.getView(), "خریداران\u00A0(2\u00A0خریدار)") != null);
        assertEquals("Tooth whitening", buyers.data.get("title").getAsString());
        View used = find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().contains("استفاده شده\u00A0(")).findFirst().get();
        used.performClick();
        assertEquals("used", buyers.filter);
        assertNotNull(find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().startsWith("Neda Moradi")).findFirst().orElse(null));
        assertNull(find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().startsWith("Ali Rezaei")).findFirst().orElse(null));

        // All purchases again, then a search by mobile number finds Ali alone.
        find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().contains("همه خریدها")).findFirst().get().performClick();
        find(buyers.getView(), EditText.class, new ArrayList<>()).get(0).setText("۰۹۱۲۱۱۱۰۰۰۱");
        runUntil(() -> find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .noneMatch(t -> t.getText().toString().startsWith("Neda Moradi")));
        assertNotNull(find(buyers.getView(), TextView.class, new ArrayList<>()).stream()
                .filter(t -> t.getText().toString().startsWith("Ali Rezaei")).findFirst().orElse(null));
    }
}
