/*
 * Views of fragment_add_work_plan (the business user's work plans). The list is set up from
 * the local view in onViewCreated, so only the add button and the empty text are kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkPlanBinding {
    public final ImageView addButton;
    public final TextView emptyText;

    public WorkPlanBinding(ImageView addButton, RecyclerView addWorkPlanRv, TextView emptyText) {
        this.addButton = addButton;
        this.emptyText = emptyText;
    }
}
