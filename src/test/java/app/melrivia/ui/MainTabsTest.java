package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.melrivia.view.CustomViewPager;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;
import unnamed.CoinStepsFragment;
import unnamed.CouponFragment;
import unnamed.EditProfileFragment;
import unnamed.MapFragment;
import unnamed.SearchFragment;

/** A signed-in user's start builds the five tabs, opens on the walk tab, and the tabs load the server's data. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    // Runs the main looper (the app's time) while the stand-in server answers on its own thread.
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // A seeded buyer signs in through the server's own routes; the session is stored as the sign-in stores it.
    private static void signInSeededBuyer() throws Exception {
        StandInServer server = StandInServer.shared();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "09120000001");
        server.routes.get("app/login/getRandcode").answer(params);
        params.put("code", server.codeFor("09120000001"));
        String token = ((JsonObject) server.routes.get("app/login/checkCode").answer(params)).get("token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString("key:token", token).putString("key:display_name", "Sara Ahmadi").commit();
    }

    @Test
    public void signedInStartBuildsTheTabs() throws Exception {
        signInSeededBuyer();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.fragments != null);
        List<Class<?>> tabs = new ArrayList<>();
        for (Object tab : activity.fragments.keySet()) tabs.add(tab.getClass());
        assertEquals(List.of(MapFragment.class, CouponFragment.class, SearchFragment.class, EditProfileFragment.class,
                CoinStepsFragment.class), tabs);
        assertEquals(4, ((CustomViewPager) activity.binding.mainViewPager).getCurrentItem());

        // The walk tab lists the seeded coin coupons; the coupons tab, once selected, the seeded money coupons.
        Object[] fragments = activity.fragments.keySet().toArray();
        runUntil(() -> showsText(((CoinStepsFragment) fragments[4]).getView(), "Free posture assessment"));
        activity.selectTab(1);
        runUntil(() -> showsText(((CouponFragment) fragments[1]).getView(), "Tooth whitening"));
    }

    @Test
    public void backTwiceOnARootTabLeavesTheApp() throws Exception {
        // On a tab with nothing over it, the first back only warns; a second within two seconds finishes.
        signInSeededBuyer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.fragments != null);
        runUntil(() -> false == activity.isFinishing() && activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        // A device's clock has run far longer than two seconds since boot; Robolectric's starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(!activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        runUntil(activity::isFinishing);
    }

    @Test
    public void backOverAnOpenedScreenClosesOnlyThatScreen() throws Exception {
        // With a screen opened over the tabs, back takes that screen away and the app stays.
        signInSeededBuyer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> activity.fragments != null && activity.viewsInitialized);
        activity.showNotificationsScreen();
        runUntil(() -> Flows.overlay(activity) instanceof unnamed.NotificationsFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.getOnBackPressedDispatcher().onBackPressed();
        runUntil(() -> Flows.overlay(activity) == null);
        Flows.runFor(Duration.ofMillis(300));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void openBottomTabIntentSelectsThatTab() throws Exception {
        // A launch with open_bottom_tab opens on that tab; a later intent with it switches tabs.
        signInSeededBuyer();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open_bottom_tab", 2);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        CustomViewPager pager = (CustomViewPager) activity.binding.mainViewPager;
        runUntil(() -> activity.fragments != null && pager.getCurrentItem() == 2);

        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("open_bottom_tab", 1));
        runUntil(() -> pager.getCurrentItem() == 1);
    }

    @Test
    public void splashCoversAFreshStartThenGoes() throws Exception {
        // A fresh start lays a white splash over the content, taken away after 1.2 seconds.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        runUntil(() -> content.getChildCount() == 1);
    }
}
