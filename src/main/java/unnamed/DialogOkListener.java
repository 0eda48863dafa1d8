/*
 * Positive button of AddWorkPlanFragment's "delete this address?" dialog (kind 0): remembers the
 * plan as selectedPlan and asks the server to delete its address; the result goes to the
 * fragment's onChanged, whose success branch removes selectedPlan from the list.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.melrivia.repository.model.PlanModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final AddWorkPlanFragment fragment;
    public final int kind;
    public final PlanModel plan;

    public DialogOkListener(AddWorkPlanFragment fragment, int kind, PlanModel plan) {
        this.fragment = fragment;
        this.kind = kind;
        this.plan = plan;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddWorkPlanFragment f = this.fragment;
        // Set before the request, because onChanged removes selectedPlan when the delete succeeds.
        f.selectedPlan = this.plan;
        WorkPlanViewModel viewModel = (WorkPlanViewModel) f.viewModel.getValue();
        // ApiCallCoroutine2 selector 7 is deleteBusinessAddress; it runs in the view's lifecycle
        // scope, so it is cancelled with the view and completes on the main thread.
        Deferred request = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(f.getViewLifecycleOwner()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ApiCallCoroutine2(7, null, viewModel.getRepository(), this.plan.getAddressId()));
        request.invokeOnCompletion(cause -> {
            if (cause == null) {
                f.onChanged(request.getCompleted());
            }
            return Unit.INSTANCE;
        });
    }
}
