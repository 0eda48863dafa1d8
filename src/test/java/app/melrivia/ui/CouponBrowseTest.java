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

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.melrivia.repository.model.CouponModel;
import server.StandInServer;
import unnamed.CouponFragment;

/** The coupons tab lists the server's coupons, and its sort spinner reloads it in the order picked, the filter button puts it back and the search box narrows it. */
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

    // Lets the tab settle (its search box reloads after a typing pause), taps its circle of an activity field and answers how many coupon-list requests the pick made.
    private static int pickField(CouponFragment tab, List<String> asked, String field) throws Exception {
        Flows.runFor(Duration.ofSeconds(1));
        int before = asked.size();
        View circle = findText(tab.getView(), field);
        while (!circle.hasOnClickListeners()) circle = (View) circle.getParent();
        circle.performClick();
        Flows.runFor(Duration.ofSeconds(1));
        return asked.size() - before;
    }

    // Once the tab's view is built again (the phone turned on the tab, then a far tab and back), a field pick asks for the coupons as often as before.
    @Test
    public void aFieldPickAfterTheTabComesBackAsksForTheCouponsOnce() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        StandInServer server = StandInServer.shared();
        StandInServer.Route coupons = server.routes.get("common/coupon_list/getAllMoneyCoupon");
        server.routes.put("common/coupon_list/getAllMoneyCoupon", params -> {
            asked.add(params.get("field"));
            return coupons.answer(params);
        });
        Flows.signIn("09120000001", 1, "Sara");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        runUntil(() -> controller.get().fragments != null);
        controller.get().selectTab(1);
        // Turned on the coupons tab, the screen is built again and keeps only the tabs beside it.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange().visible();
        MainActivity activity = controller.get();
        runUntil(() -> activity.fragments != null);
        CouponFragment tab = (CouponFragment) activity.fragments.keySet().toArray()[1];
        runUntil(() -> tab.getView() != null && findText(tab.getView(), "Beauty") != null && !tab.loading);
        int firstPick = pickField(tab, asked, "Beauty");

        // The profile tab drops the coupons tab's view; coming back builds it again.
        activity.selectTab(3);
        runUntil(() -> tab.getView() == null);
        activity.selectTab(1);
        runUntil(() -> tab.getView() != null && findText(tab.getView(), "Medical") != null && !tab.loading);
        assertEquals(firstPick, pickField(tab, asked, "Medical"));
    }
}
