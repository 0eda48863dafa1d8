package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BookMarkModel;

import com.google.gson.JsonObject;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.BaseFragment;
import unnamed.BusinessDetailFragment;
import unnamed.CenterDetailFragment;
import unnamed.ModelCache;
import unnamed.ProfileType;

/** The business and center pages, their bookmark buttons, the bookmarks cache they invalidate and the bookmarks list. */
@RunWith(RobolectricTestRunner.class)
public class DetailPagesTest {
    // Opens a detail page as a search result or map marker asks for it: (type, id) on the navigator's profile events.
    private static <T extends Fragment> T open(MainActivity activity, ProfileType type, String id, Class<T> screen, Fragment closed) throws InterruptedException {
        BaseFragment tab = (BaseFragment) activity.fragments.keySet().toArray()[4];
        tab.getNavigator().profileEvents().setValue(new Pair(type, id));
        Object[] found = new Object[1];
        runUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (screen.isInstance(f) && f != closed && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return screen.cast(found[0]);
    }

    @Test
    public void businessBookmarkTogglesAndThePageShowsIt() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        JsonObject user = StandInServer.shared().userFor(token);
        MainActivity activity = Flows.startTabs();
        // The start's account sync caches the bookmarks list; once it has, nothing but the toggle touches it.
        runUntil(() -> ModelCache.get(activity, "bookmarks", BookMarkModel.class) != null);

        BusinessDetailFragment page = open(activity, ProfileType.BUSINESS, "1", BusinessDetailFragment.class, null);
        runUntil(() -> Flows.findText(page.getView(), "Sina Dental Clinic") != null);
        View bookmark = page.getView().findViewById(R.id.btn_bookmark);
        assertFalse(bookmark.isActivated());

        bookmark.performClick();
        runUntil(bookmark::isActivated);
        assertEquals("1", user.getAsJsonArray("bookmark_business").get(0).getAsString());
        // The cached list is dropped from memory at once and from disk on the cache's own thread.
        runUntil(() -> ModelCache.get(activity, "bookmarks", BookMarkModel.class) == null);

        // Opened again, the page reads the bookmark from the server.
        page.close();
        BusinessDetailFragment again = open(activity, ProfileType.BUSINESS, "1", BusinessDetailFragment.class, page);
        runUntil(() -> again.getView().findViewById(R.id.btn_bookmark).isActivated());
        again.getView().findViewById(R.id.btn_bookmark).performClick();
        runUntil(() -> user.getAsJsonArray("bookmark_business").size() == 0);
    }

    @Test
    public void centerPageShowsWeeklyHoursServicesAndBookmark() throws Exception {
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        JsonObject user = StandInServer.shared().userFor(token);
        MainActivity activity = Flows.startTabs();

        CenterDetailFragment page = open(activity, ProfileType.CENTER, "31", CenterDetailFragment.class, null);
        runUntil(() -> Flows.findText(page.getView(), "Milad Clinic") != null);
        // The weekly hours: days with the same hours are joined, times in Persian digits.
        assertNotNull(Flows.findText(page.getView(), "شنبه تا دوشنبه"));
        assertNotNull(Flows.findText(page.getView(), "\u2066۰۸:۰۰\u2069 تا \u2066۱۴:۰۰\u2069"));
        assertNotNull(Flows.findText(page.getView(), "سه شنبه"));
        assertNotNull(Flows.findText(page.getView(), "\u2066۱۶:۰۰\u2069 تا \u2066۲۰:۰۰\u2069"));
        // The page opens on its services tab: the center's services by group, each with the insurances it takes.
        ViewPager pager = page.binding.detailViewPager;
        assertEquals(activity.getString(R.string.str_services), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        runUntil(() -> Flows.findText(page.getView(), "Laboratory") != null && Flows.findText(page.getView(), "Radiology") != null);
        runUntil(() -> Flows.findText(page.getView(), "Tamin, Salamat") != null && Flows.findText(page.getView(), "Salamat") != null);

        View bookmark = page.getView().findViewById(R.id.detail_bookmark);
        bookmark.performClick();
        runUntil(bookmark::isActivated);
        assertEquals("31", user.getAsJsonArray("bookmark_center").get(0).getAsString());

        // A toggle that the server answers with an error status shows the failure and leaves the button as it is.
        StandInServer.Route toggle = StandInServer.shared().routes.get("app/data_customer/toggleBookmarkCenter");
        StandInServer.shared().routes.put("app/data_customer/toggleBookmarkCenter", params -> {
            throw new IllegalStateException("server failure");
        });
        try {
            bookmark.performClick();
            runUntil(() -> "مشکل در برقراری ارتباط".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(bookmark.isActivated());
        } finally {
            StandInServer.shared().routes.put("app/data_customer/toggleBookmarkCenter", toggle);
        }
    }

    @Test
    public void theBookmarksListFromSettingsShowsWhatTheServerHolds() throws Exception {
        String token = Flows.signIn("09120000002", 2, "Reza Karimi");
        JsonObject user = StandInServer.shared().userFor(token);
        com.google.gson.JsonArray businesses = new com.google.gson.JsonArray();
        businesses.add("1");
        com.google.gson.JsonArray centers = new com.google.gson.JsonArray();
        centers.add("31");
        user.add("bookmark_business", businesses);
        user.add("bookmark_center", centers);
        MainActivity activity = Flows.startTabs();

        Flows.tapMenuItem(activity, R.id.settings_item);
        Flows.tapRow(activity, activity.getString(R.string.str_bookmarks_title));
        runUntil(() -> Flows.overlay(activity) instanceof unnamed.HomeFragment && Flows.overlay(activity).getView() != null
                && Flows.findText(Flows.overlay(activity).getView(), "Sina Dental Clinic \u2714") != null
                && Flows.findText(Flows.overlay(activity).getView(), "Milad Clinic") != null);
    }
}
