package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import app.melrivia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import unnamed.ActivityFieldsResponse;
import unnamed.AppData;
import unnamed.ModelCache;
import unnamed.RulesFragment;

/** The rules text from the account menu; a start loads the activity-field catalogue and prefetches the account's lists into the caches the screens read. */
@RunWith(RobolectricTestRunner.class)
public class SharedContentTest {
    @Test
    public void aBusinessOwnersStartFillsTheCatalogueAndTheAccountCaches() throws Exception {
        Flows.signIn("09121230021", 2, "Mina");
        Flows.startTabs();
        Context context = RuntimeEnvironment.getApplication();

        // The server's catalogue is applied and kept on disk for the next start.
        runUntil(() -> AppData.categories != null && ModelCache.prefs(context).getString("categories", null) != null);
        assertEquals(StandInServer.shared().categories.getAsJsonArray("fields").size(), AppData.categories.fields.size());

        // A business owner's lists, the income ones too, are cached.
        for (String key : new String[] {"bought", "bookmarks", "income", "income_history", "analyze", "auth"}) {
            runUntil(() -> ModelCache.cache.get(key) != null);
        }
        assertNotNull(ModelCache.get(context, "categories", ActivityFieldsResponse.class));
    }

    @Test
    public void theAccountMenusPrivacyItemShowsTheServersRules() throws Exception {
        Flows.signIn("09121230022", 2, "Mina");
        MainActivity activity = Flows.startTabs();
        runUntil(() -> activity.findViewById(R.id.user) != null && activity.findViewById(R.id.user).hasOnClickListeners());
        activity.findViewById(R.id.user).performClick();
        runUntil(() -> activity.findViewById(R.id.privacy_item) != null && activity.findViewById(R.id.privacy_item).isShown());
        activity.findViewById(R.id.privacy_item).performClick();
        String rules = StandInServer.shared().conditions;
        runUntil(() -> Flows.overlay(activity) instanceof RulesFragment
                && Flows.findText(Flows.overlay(activity).getView(), rules) != null);
    }
}
