/*
 * Taps in the analysis screen. Kind 0, a stats card (sales, amount or used): opens the sales report
 * of the chosen period. Kind 1, a best-seller row: opens the buyers report of that coupon (its kind
 * and id) for the same period. Both open through AnalyzeFragment.openReport.
 */
package unnamed;

import android.view.View;

import com.google.gson.JsonObject;

public final class RowClickListener implements View.OnClickListener {
    public final AnalyzeFragment fragment;
    public final JsonObject item;
    public final int kind;

    public RowClickListener(AnalyzeFragment fragment, JsonObject item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.openReport(null, null, fragment.period);
        } else if (kind == 1) {
            fragment.openReport(AnalyzeFragment.getJsonString("kind", item),
                    AnalyzeFragment.getJsonString("id", item), fragment.period);
        }
    }
}
