package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.melrivia.mobile.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CouponRoutes;
import server.StandInServer;

/** A coupon page's comments tab shows the comments and posts a new one with its stars, shown when the page is opened again. */
@RunWith(RobolectricTestRunner.class)
public class CouponCommentTest {
    private static View openComments() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        return openComments(activity, "Quick and careful.");
    }

    // Opens the checkup coupon's page on its comments tab, waits for comment, and returns the tab's view.
    private static View openComments(MainActivity activity, String comment) throws Exception {
        View couponTab = ((Fragment) activity.fragments.keySet().toArray()[1]).getView();
        runUntil(() -> findText(couponTab, "Dental checkup and cleaning") != null);
        CouponDetailTest.tapRow(findText(couponTab, "Dental checkup and cleaning"));
        View root = activity.getWindow().getDecorView();
        runUntil(() -> root.findViewById(R.id.coupon_detail_viewPager) != null && root.findViewById(R.id.comment_add) != null);
        // The page is built from the preloaded detail and again from its own load; let that load answer.
        long settled = System.currentTimeMillis() + 1000;
        runUntil(() -> System.currentTimeMillis() > settled);
        ((ViewPager) root.findViewById(R.id.coupon_detail_viewPager)).setCurrentItem(0);
        runUntil(() -> root.findViewById(R.id.comment_add).isShown() && findText(root, comment) != null);
        return root;
    }

    private static View star(View root, int stars) {
        ViewGroup box = root.findViewById(R.id.comment_stars);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i).getContentDescription().toString().startsWith(stars + " ")) return box.getChildAt(i);
        }
        throw new AssertionError("no star " + stars);
    }

    @Test
    public void aCommentWithStarsIsPostedAndShownOnReopening() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        View root = openComments(activity, "Quick and careful.");
        star(root, 4).performClick();
        ((EditText) root.findViewById(R.id.comment_txt)).setText("Friendly staff.");
        root.findViewById(R.id.comment_add).performClick();

        JsonArray comments = CouponRoutes.of(StandInServer.shared()).comments.get("money:101");
        runUntil(() -> comments.size() == 2);
        JsonObject posted = comments.get(1).getAsJsonObject();
        assertEquals("Friendly staff.", posted.get("txt").getAsString());
        assertEquals("4", posted.get("rate").getAsString());
        assertEquals("Sara Ahmadi", posted.get("full_name").getAsString());

        // Opened again, the page shows the comment the server now holds.
        activity.getOnBackPressedDispatcher().onBackPressed();
        runUntil(() -> Flows.overlay(activity) == null);
        openComments(activity, "Friendly staff.");
    }

    @Test
    public void aCommentNeedsStarsAndText() throws Exception {
        View root = openComments();
        JsonArray comments = CouponRoutes.of(StandInServer.shared()).comments.get("money:101");
        int before = comments.size();
        ((EditText) root.findViewById(R.id.comment_txt)).setText("No stars given.");
        root.findViewById(R.id.comment_add).performClick();
        assertTrue(root.findViewById(R.id.rate_err).isShown());

        star(root, 5).performClick();
        ((EditText) root.findViewById(R.id.comment_txt)).setText("  ");
        root.findViewById(R.id.comment_add).performClick();
        assertTrue(root.findViewById(R.id.text_err).isShown());
        long waited = System.currentTimeMillis() + 500;
        runUntil(() -> System.currentTimeMillis() > waited);
        assertEquals(before, comments.size());
    }
}
