package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static app.melrivia.ui.SearchTabTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Spinner;

import app.melrivia.repository.model.BaseAdapterModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import unnamed.FilterFragment;
import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The search tab's filter dialog (its own class: the field it picks is app-wide state; the untouched dialog goes first, on the medical field). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SearchFilterDialogTest {
    private static FilterFragment openDialog(SearchFragment search) throws InterruptedException {
        ((SearchHeaderBinding) search.binding.include).btnFilters.performClick();
        runUntil(() -> search.getChildFragmentManager().findFragmentByTag("FilterFragment") != null
                && ((FilterFragment) search.getChildFragmentManager().findFragmentByTag("FilterFragment")).binding != null);
        return (FilterFragment) search.getChildFragmentManager().findFragmentByTag("FilterFragment");
    }

    // A buyer signs in and taps the search tab.
    private static SearchFragment openSearchTab() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        return (SearchFragment) activity.fragments.keySet().toArray()[2];
    }

    @Test
    public void theFilterDialogAppliedUntouchedKeepsEveryResult() throws Exception {
        SearchFragment search = openSearchTab();
        runUntil(() -> search.getView() != null && findText(search.getView(), "Arya Physiotherapy") != null && !search.pageRequested);
        SearchHeaderBinding header = (SearchHeaderBinding) search.binding.include;
        String count = header.txtResultCount.getText().toString();
        List<Object> shown = new ArrayList<>(search.getResultsAdapter().items);

        // The dialog's lists start on the server's "all" rows.
        FilterFragment filters = openDialog(search);
        for (Spinner list : new Spinner[] {filters.binding.expertiseSpinner, filters.binding.centerTypeSpinner, filters.binding.insuranceSpinner, filters.binding.provinceSpinner}) {
            assertEquals("All", ((BaseAdapterModel) list.getSelectedItem()).getName());
        }
        int requests = search.requestCounter;
        filters.binding.applyButton.performClick();
        runUntil(() -> search.requestCounter > requests && !search.pageRequested);
        assertEquals(count, header.txtResultCount.getText().toString());
        assertEquals(shown, search.getResultsAdapter().items);
        assertFalse(header.btnClearFilters.isEnabled());
    }

    @Test
    public void theFilterDialogsFieldAndProvinceShowOnlyTheirRows() throws Exception {
        SearchFragment search = openSearchTab();
        runUntil(() -> search.getView() != null && findText(search.getView(), "Arya Physiotherapy") != null);
        View root = search.getView();

        FilterFragment filters = openDialog(search);
        select(filters.binding.fieldSpinner, "Beauty");
        runUntil(() -> filters.fieldId == 2);
        select(filters.binding.provinceSpinner, "Isfahan");
        filters.binding.applyButton.performClick();
        runUntil(() -> findText(root, "Rose Beauty Salon \u2714") != null);
        assertNull(findText(root, "Arya Physiotherapy"));
        assertNull(findText(root, "Sina Dental Clinic \u2714"));
    }
}
