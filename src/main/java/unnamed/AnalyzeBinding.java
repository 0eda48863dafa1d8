/*
 * Views of fragment_analyze, the report screen: the scrolling column that the screen fills with
 * its report rows, and the loading spinner.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.melrivia.view.BlueSpinner;

public final class AnalyzeBinding {
    public final LinearLayout content;
    public final NestedScrollView scrollView;
    public final BlueSpinner spinner;

    public AnalyzeBinding(ImageView analyzeBack, LinearLayout content, NestedScrollView scrollView, BlueSpinner spinner) {
        this.content = content;
        this.scrollView = scrollView;
        this.spinner = spinner;
    }
}
