package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Spinner;

import app.melrivia.repository.model.BaseAdapterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BusinessDetailFragment;
import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The search tab lists the server's businesses, and a filter narrows them to the matching rows. */
@RunWith(RobolectricTestRunner.class)
public class SearchTabTest {
    // The row of an unverified business shows its bare name; a verified one's name ends with a check mark.
    private static final String SINA = "Sina Dental Clinic \u2714";
    private static final String ARYA = "Arya Physiotherapy";

    @Test
    public void aSpecialtyFilterShowsOnlyMatchingRows() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment search = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> search.getView() != null && findText(search.getView(), ARYA) != null);
        View root = search.getView();
        runUntil(() -> findText(root, SINA) != null);

        // The specialty spinner offers the server's expertise groups; "Doctors" holds only the dental clinic.
        Spinner specialty = ((SearchHeaderBinding) search.binding.include).specialtySpinner;
        select(specialty, "Doctors");
        runUntil(() -> findText(root, ARYA) == null);
        runUntil(() -> findText(root, SINA) != null);
        assertNull(findText(root, "Rose Beauty Salon"));

        // A tapped row opens the business's detail screen (its own load belongs to the detail job).
        ((View) findText(root, SINA).getParent().getParent()).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        BusinessDetailFragment detail = (BusinessDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("BusinessDetailFragment");
        assertEquals("1", detail.requireArguments().getString(detail.businessIdKey));
    }

    static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(((BaseAdapterModel) spinner.getAdapter().getItem(i)).getName())) spinner.setSelection(i);
        }
    }
}
