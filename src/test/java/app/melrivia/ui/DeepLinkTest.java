package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.overlay;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.melrivia.view.CustomViewPager;

import unnamed.BoughtCouponFragment;
import unnamed.BusinessDetailFragment;
import unnamed.NotificationsFragment;

/** The links and extras MainActivity is started or woken with open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void linksOpenWhatTheyName() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        runUntil(() -> activity.fragments != null && activity.viewsInitialized);

        // The server resolves a shared business link; the business's page opens over the tabs.
        controller.newIntent(link("https://shop.example/business/1"));
        runUntil(() -> overlay(activity) instanceof BusinessDetailFragment);

        // A link the server doesn't know opens nothing new.
        Fragment before = overlay(activity);
        controller.newIntent(link("exampleapp://open/business/999"));
        Flows.runFor(Duration.ofMillis(500));
        assertEquals(before, overlay(activity));

        // Any other app link is a coupon purchase's bank return: the bought coupons open.
        controller.newIntent(link("exampleapp://bought?ok=1"));
        runUntil(() -> overlay(activity) instanceof BoughtCouponFragment);
    }

    @Test
    public void notificationTapOpensTheListOfTheUsersNotifications() throws Exception {
        // The push notification's intent opens the list, which shows the user's notifications.
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("melrivia_notification", "1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        runUntil(() -> overlay(activity) instanceof NotificationsFragment);
        runUntil(() -> findText(overlay(activity).getView(), "You walked 5,000 steps") != null);
        assertNull(activity.getIntent().getStringExtra("melrivia_notification"));

        // A row's link is routed as the resolver says: a walk notice goes to the walk tab.
        activity.selectTab(1);
        activity.showNotificationsScreen();
        runUntil(() -> overlay(activity) instanceof NotificationsFragment
                && findText(overlay(activity).getView(), "You walked 5,000 steps") != null);
        View row = findText(overlay(activity).getView(), "You walked 5,000 steps");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        runUntil(() -> overlay(activity) == null && ((CustomViewPager) activity.binding.mainViewPager).getCurrentItem() == 4);
    }
}
