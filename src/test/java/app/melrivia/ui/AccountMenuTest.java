package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;
import unnamed.BadgeUpdater;
import unnamed.IncomeHistoryFragment;
import unnamed.NotificationsFragment;
import unnamed.RulesFragment;
import unnamed.SettingsFragment;

/** The account menu of the profile tab, its items for each kind of account and where they lead; the rules screen closes with back. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {
    private static View tabView(MainActivity activity) throws InterruptedException {
        activity.selectTab(3);
        Fragment tab = (Fragment) activity.fragments.keySet().toArray()[3];
        runUntil(() -> tab.getView() != null && tab.getView().findViewById(R.id.logout_item).hasOnClickListeners());
        return tab.getView();
    }

    // Hidden items leave the menu's grid when it is laid out.
    private static boolean shown(View menu, int item) {
        View view = menu.findViewById(item);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    // Clicks a menu item and waits until the screen it opens is over the tabs; then closes it.
    private static void opens(MainActivity activity, View menu, int item, Class<? extends Fragment> screen) throws InterruptedException {
        menu.findViewById(item).performClick();
        Supplier<Fragment> shown = () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (screen.isInstance(f)) return f;
            return null;
        };
        runUntil(() -> shown.get() != null);
        activity.getSupportFragmentManager().beginTransaction().remove(shown.get()).commitNow();
    }

    @Test
    public void businessOwnerMenuShowsTheAccountItemsAndOpensTheirScreens() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject unread = new JsonObject();
        unread.addProperty("id", "90");
        unread.addProperty("category", "coupon");
        unread.addProperty("title", "New coupon");
        unread.addProperty("unread", 1);
        StandInServer.shared().userFor(token).getAsJsonArray("notifications").add(unread);
        String count = ((JsonObject) StandInServer.shared().routes.get("app/data_customer/notificationUnread").answer(Map.of("token", token))).get("unread").getAsString();
        MainActivity activity = Flows.startTabs();
        View menu = tabView(activity);
        // The notifications row's icon carries the server's unread count.
        TextView notifications = menu.findViewById(R.id.notifications_item);
        runUntil(() -> notifications.getCompoundDrawablesRelative()[2] instanceof BadgeUpdater.BadgedIcon
                && count.equals(((BadgeUpdater.BadgedIcon) notifications.getCompoundDrawablesRelative()[2]).text));
        for (int item : new int[] {R.id.profile_item, R.id.purchases_item, R.id.subscription_item, R.id.history_item, R.id.settings_item, R.id.logout_item}) {
            assertTrue(shown(menu, item));
        }
        assertFalse(shown(menu, R.id.referral_item));
        assertFalse(shown(menu, R.id.login_item));

        opens(activity, menu, R.id.notifications_item, NotificationsFragment.class);
        opens(activity, menu, R.id.about_item, RulesFragment.class);
        opens(activity, menu, R.id.history_item, IncomeHistoryFragment.class);
        opens(activity, menu, R.id.settings_item, SettingsFragment.class);
    }

    @Test
    public void rulesScreenClosesWithItsBackArrowAndWithBack() throws Exception {
        Flows.signIn("09120000002", 2, "Reza Karimi");
        MainActivity activity = Flows.startTabs();
        View menu = tabView(activity);
        menu.findViewById(R.id.about_item).performClick();
        runUntil(() -> Flows.overlay(activity) instanceof RulesFragment && Flows.overlay(activity).getView() != null);
        Flows.overlay(activity).getView().findViewById(R.id.back).performClick();
        runUntil(() -> Flows.overlay(activity) == null);

        menu.findViewById(R.id.about_item).performClick();
        runUntil(() -> Flows.overlay(activity) instanceof RulesFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        runUntil(() -> Flows.overlay(activity) == null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void personalMenuOffersLoginAndAsksForNotifications() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        View menu = tabView(activity);
        for (int item : new int[] {R.id.profile_item, R.id.purchases_item, R.id.subscription_item, R.id.history_item, R.id.settings_item, R.id.logout_item}) {
            assertFalse(shown(menu, item));
        }
        assertTrue(shown(menu, R.id.login_item));
        assertTrue(shown(menu, R.id.notifications_item));

        // The notification permission is asked for, and the asking is remembered so it is not asked again.
        assertTrue(activity.getSharedPreferences("notifs", Context.MODE_PRIVATE).getBoolean("asked_permission", false));
        ShadowActivity shadow = shadowOf(activity);
        int asked = 0;
        for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
            String[] permissions = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            if (permissions != null && java.util.Arrays.asList(permissions).contains("android.permission.POST_NOTIFICATIONS")) asked++;
        }
        assertEquals(1, asked);
        assertFalse(activity.isFinishing());
    }
}
