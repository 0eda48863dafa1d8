package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static app.melrivia.ui.SearchTabTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The search tab's rules: a one-letter text searches nothing, and the clear button (enabled only with a filter) brings every row back. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    @Test
    public void oneLetterSearchesNothingAndClearingRestoresAllRows() throws Exception {
        List<String> names = new CopyOnWriteArrayList<>();
        StandInServer server = StandInServer.shared();
        StandInServer.Route search = server.routes.get("common/search/get_all");
        server.routes.put("common/search/get_all", params -> {
            names.add(params.getOrDefault("filter_name", ""));
            return search.answer(params);
        });
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment tab = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> tab.getView() != null && findText(tab.getView(), "Arya Physiotherapy") != null);
        View root = tab.getView();
        SearchHeaderBinding header = (SearchHeaderBinding) tab.binding.include;
        assertFalse(header.btnClearFilters.isEnabled());

        int asked = names.size();
        ((EditText) header.searchEditText).setText("s");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertEquals(asked, names.size());

        select(header.specialtySpinner, "Doctors");
        runUntil(() -> findText(root, "Arya Physiotherapy") == null && findText(root, "Sina Dental Clinic \u2714") != null);
        assertTrue(header.btnClearFilters.isEnabled());
        header.btnClearFilters.performClick();
        runUntil(() -> findText(root, "Arya Physiotherapy") != null);
        assertEquals("", header.searchEditText.getText().toString());
        assertEquals(0, header.specialtySpinner.getSelectedItemPosition());
        assertFalse(header.btnClearFilters.isEnabled());

        // "Nothing found" shows only for a page with no rows.
        assertNull(findText(root, "Nothing found"));
        ((EditText) header.searchEditText).setText("zzzz");
        runUntil(() -> findText(root, "Nothing found") != null && findText(root, "Arya Physiotherapy") == null);
    }
}
