package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The near-me switch searches around the device's position (the fused location stand-in's setting). */
@RunWith(RobolectricTestRunner.class)
public class SearchNearMeTest {
    @After
    public void forgetPosition() {
        System.clearProperty("melrivia.location");
    }

    @Test
    public void nearMeShowsOnlyTheBusinessesAroundThePosition() throws Exception {
        // East Tehran: the physiotherapy clinic is 8 km away, the dental clinic 11 km.
        System.setProperty("melrivia.location", "35.7450,51.5300");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment search = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> search.getView() != null && findText(search.getView(), "Sina Dental Clinic \u2714") != null);
        View root = search.getView();

        ((SearchHeaderBinding) search.binding.include).locationSwitch.setChecked(true);
        runUntil(() -> findText(root, "Sina Dental Clinic \u2714") == null);
        runUntil(() -> findText(root, "\u2605 4.1 (0) \u00b7 Tehran, Shariati St. 45 \u00b7 7.9") != null);
        assertNull(findText(root, "Rose Beauty Salon \u2714"));
    }
}
