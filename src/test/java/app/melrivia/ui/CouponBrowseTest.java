package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.melrivia.ui.Flows.runUntil;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import app.melrivia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.melrivia.repository.model.CouponModel;
import unnamed.CouponFragment;

/** J13: the coupons tab lists the server's coupons, and its sort spinner reloads it in the order picked, the filter button puts it back and the search box narrows it. */
@RunWith(RobolectricTestRunner.class)
public class CouponBrowseTest {
    // A buyer signs in and taps the coupons tab.
    private static CouponFragment openCouponTab() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        return (CouponFragment) activity.fragments.keySet().toArray()[1];
    }

    @Test
    public void sortingByPriceReloadsTheCoupons() throws Exception {
        CouponFragment tab = openCouponTab();
        runUntil(() -> findText(tab.getView(), "Tooth whitening") != null && tab.getCouponAdapter().items.size() == 4);
        assertEquals("Dental checkup and cleaning", ((CouponModel) tab.getCouponAdapter().items.get(0)).getMoneyCouponTitle());

        // Sorting by the lowest price reloads from page 1: the medical field's coin coupon (20 coins) comes first.
        Spinner sort = tab.getView().findViewById(R.id.sort_spn);
        sort.setSelection(3);
        runUntil(() -> !tab.loading && !tab.getCouponAdapter().items.isEmpty() && "Free posture assessment".equals(
                ((CouponModel) tab.getCouponAdapter().items.get(0)).getMoneyCouponTitle()));

        // With a filter set the filter button is on; it puts the filters back and reloads in the first order.
        View filters = tab.getView().findViewById(R.id.btn_coupon_filters);
        assertTrue(filters.isEnabled());
        filters.performClick();
        runUntil(() -> !tab.loading && !tab.getCouponAdapter().items.isEmpty() && "Dental checkup and cleaning".equals(
                ((CouponModel) tab.getCouponAdapter().items.get(0)).getMoneyCouponTitle()));
        assertFalse(filters.isEnabled());
    }

    @Test
    public void typingInTheSearchBoxNarrowsTheCoupons() throws Exception {
        CouponFragment tab = openCouponTab();
        runUntil(() -> findText(tab.getView(), "Tooth whitening") != null && tab.getCouponAdapter().items.size() > 1);

        // Once typing pauses the list reloads with the word.
        ((EditText) tab.getView().findViewById(R.id.coupon_search_input)).setText("whitening");
        runUntil(() -> !tab.loading && tab.getCouponAdapter().items.size() == 1);
        assertEquals("Tooth whitening", ((CouponModel) tab.getCouponAdapter().items.get(0)).getMoneyCouponTitle());
    }
}
