package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchFragment;
import unnamed.SearchHeaderBinding;

/** The search box suggests the server's names for the typed text, and voice search hands its phrase to the box. */
@RunWith(RobolectricTestRunner.class)
public class SearchBoxTest {
    @Test
    public void suggestionsAndVoiceFillTheBox() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(2);
        SearchFragment search = (SearchFragment) activity.fragments.keySet().toArray()[2];
        runUntil(() -> search.binding != null && search.loadStarted);
        SearchHeaderBinding header = (SearchHeaderBinding) search.binding.include;
        EditText box = header.searchEditText;

        box.requestFocus();
        box.setText("physio");
        runUntil(() -> search.headerHelper.selectedItem != null);
        PopupWindow popup = search.headerHelper.selectedItem;
        // A tapped suggestion row goes into the box.
        ((View) findText(popup.getContentView(), "Arya Physiotherapy").getParent()).performClick();
        runUntil(() -> "Arya Physiotherapy".equals(box.getText().toString()));

        // The search icon asks the system's recogniser (Persian); its first phrase goes into the box.
        header.searchIcon.performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("fa-IR", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("Pars Fitness"))));
        runUntil(() -> "Pars Fitness".equals(box.getText().toString()));
    }
}
