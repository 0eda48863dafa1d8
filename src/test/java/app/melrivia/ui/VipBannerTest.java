package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import app.melrivia.repository.model.VipBanner;
import app.melrivia.view.VipBannerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BannerAdapter;
import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The search tab fetches the VIP banners and shows its field's; a search text keeps only the banners the server matches to it. */
@RunWith(RobolectricTestRunner.class)
public class VipBannerTest {
    private static List<String> ids(VipBannerView view) {
        List<String> ids = new ArrayList<>();
        for (Object banner : view.banners) ids.add(((VipBanner) banner).getId());
        return ids;
    }

    @Test
    public void searchShowsTheFieldsBannerAndNarrowsItByText() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment search = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> search.binding != null && search.loadStarted);
        VipBannerView banner = ((BannerAdapter) search.suggestions.getValue()).bannerState;

        // The medical field's banner (the dental clinic's, id 1) is shown; the beauty salon's is another field's.
        runUntil(() -> banner.getVisibility() == View.VISIBLE && ids(banner).equals(List.of("1")));

        // A search text that no banner holds (the server matches none to it) leaves none, and the strip hides.
        ((EditText) ((SearchHeaderBinding) search.binding.include).searchEditText).setText("swimming");
        runUntil(() -> banner.getVisibility() == View.GONE);
        assertEquals(List.of(), ids(banner));
    }
}
