/*
 * Views of fragment_analyze, the report screen: the scrolling column that the screen fills with
 * its report rows, and the loading spinner.
 */
package unnamed;

import android.widget.TextView;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.melrivia.view.BlueSpinner;

public final class AnalyzeBinding {
    public final LinearLayout content;
    public final NestedScrollView scrollView;
    public final BlueSpinner spinner;
    /** The report's "no data" text that SwitchClickListener kind 11 shows and hides; fragment_analyze has none, so it stays null. */
    public TextView emptyView;

    public AnalyzeBinding(ImageView analyzeBack, LinearLayout content, NestedScrollView scrollView, BlueSpinner spinner) {
        this.content = content;
        this.scrollView = scrollView;
        this.spinner = spinner;
    }
}
