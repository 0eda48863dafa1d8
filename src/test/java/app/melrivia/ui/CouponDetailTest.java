package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a money coupon in the coupons tab opens its detail page with the server's texts. */
@RunWith(RobolectricTestRunner.class)
public class CouponDetailTest {
    // Taps the row that shows the text: the nearest ancestor that listens for clicks.
    static void tapRow(View text) {
        View view = text;
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void tappingACouponOpensItsDetail() throws Exception {
        Flows.signIn("09120000001", 1, "Sara");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(1);
        View root = activity.getWindow().getDecorView();
        runUntil(() -> findText(root, "Tooth whitening") != null);
        tapRow(findText(root, "Tooth whitening"));

        runUntil(() -> findText(root, "One session of in-office whitening.") != null);
        runUntil(() -> findText(root, "Not with braces.") != null);
    }
}
