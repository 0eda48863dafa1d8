/*
 * Clicks on AnalyzeFragment's views:
 * 0 a tap on the 30-day views chart switches between the compact bars and the expanded bars with
 *   their value labels (expanded), and the screen is rebuilt from the current model;
 * 1 the back button (navigateUp: closes an open date popup first, else leaves the screen).
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final AnalyzeFragment fragment;
    public final int kind;

    public ClickListener(AnalyzeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            fragment.navigateUp();
            return;
        }
        if (fragment.analyzeModel == null) {
            return;
        }
        fragment.expanded = !fragment.expanded;
        fragment.bindModel(fragment.analyzeModel);
    }
}
