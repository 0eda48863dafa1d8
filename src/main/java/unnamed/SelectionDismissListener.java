/*
 * Dismiss listener of a selection sheet; kind 0: AddWorkPlanFragment2's insurance (or instalment
 * sale) sheet. The sheet's list gives the shared schedule store adapter back, so the next sheet's
 * list can take it, and the selector row's label is recounted from the rows chosen in the sheet.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionDismissListener implements DialogInterface.OnDismissListener {
    public final RecyclerView recyclerView;
    public final int kind;
    public final AddWorkPlanFragment2 fragment;

    public SelectionDismissListener(RecyclerView recyclerView, int kind, AddWorkPlanFragment2 fragment) {
        this.recyclerView = recyclerView;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        recyclerView.setAdapter(null);
        // The label reads the binding, which is gone once the view is destroyed.
        if (fragment.getView() != null) {
            fragment.updateInsuranceCount();
        }
    }
}
