package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static app.melrivia.ui.SearchTabTest.select;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FilterFragment;
import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** J19: the search tab's filter dialog (its own class: the field it picks is app-wide state). */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterDialogTest {
    @Test
    public void theFilterDialogsFieldAndProvinceShowOnlyTheirRows() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment search = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> search.getView() != null && findText(search.getView(), "Arya Physiotherapy") != null);
        View root = search.getView();

        ((SearchHeaderBinding) search.binding.include).btnFilters.performClick();
        runUntil(() -> search.getChildFragmentManager().findFragmentByTag("FilterFragment") != null
                && ((FilterFragment) search.getChildFragmentManager().findFragmentByTag("FilterFragment")).binding != null);
        FilterFragment filters = (FilterFragment) search.getChildFragmentManager().findFragmentByTag("FilterFragment");
        select(filters.binding.fieldSpinner, "Beauty");
        runUntil(() -> filters.fieldId == 2);
        // (The dialog starts on the server's first province, so a province is always sent.)
        select(filters.binding.provinceSpinner, "Isfahan");
        filters.binding.applyButton.performClick();
        runUntil(() -> findText(root, "Rose Beauty Salon \u2714") != null);
        assertNull(findText(root, "Arya Physiotherapy"));
        assertNull(findText(root, "Sina Dental Clinic \u2714"));
    }
}
