/*
 * Shows a list of work plans passed in through arguments and lets the user edit, locate on a map
 * or delete a plan, plus an add button. onViewCreated binds the three views, reads the plan list
 * and feeds the lazily created adapter. Adapter actions arrive through PlanActionListener, and
 * task results arrive through onChanged. selectedPlan must be set before a result with
 * status ordinal 0 arrives, because that branch removes it from the adapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.PlanModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;

public final class AddWorkPlanFragment extends BaseFragment implements PlanActionListener, Observer {
    public WorkPlanBinding binding;
    public final Lazy adapter;
    public final ViewModelLazy viewModel;
    public ArrayList<PlanModel> plans;
    public PlanModel selectedPlan;

    public AddWorkPlanFragment() {
        super(R.layout.fragment_add_work_plan);
        // The view model's owner comes from a lazy holder created with LazyThreadSafetyMode.NONE,
        // which is not synchronised, so it must be read from a single thread.
        ChainLambda fragmentProducer = new ChainLambda(4, this);
        ChainLambda ownerProducer = new ChainLambda(5, fragmentProducer);
        Lazy holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WorkPlanViewModel.class);
        ArgumentLambda storeProducer = new ArgumentLambda(holder, 4);
        ArgumentLambda extrasProducer = new ArgumentLambda(holder, 5);
        FactoryLambda factoryProducer = new FactoryLambda(this, 2, holder);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The adapter is created on the first getValue, so onViewCreated and onChanged
        // share the same instance.
        adapter = LazyKt.lazy(new BranchedTask(1, this));
        this.plans = new ArrayList<>();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Finds the first plan with an equal address id and emits it with a 1-based position to the
     * navigator's edit event. For example, a match at index 2 sends 3, while no match sends 1, the
     * same as a match at index 0.
     */
    @Override
    public void onPlanSaved(Object param) {
        PlanModel plan = (PlanModel) param;
        ArrayList<PlanModel> list = this.plans;
        int foundIndex = -1;
        int idx = 0;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            Object next = iterator.next();
            if (Intrinsics.areEqual(((PlanModel) next).getAddressId(), plan.getAddressId())) {
                foundIndex = idx;
                break;
            }
            idx++;
        }
        Integer foundIndexInt = foundIndex < 0 ? null : Integer.valueOf(foundIndex);
        int targetIndex = foundIndexInt != null ? 1 + foundIndexInt : 1;
        MutableLiveData nav = (MutableLiveData) getNavigator().workPlanRequests.getValue();
        Pair pair = new Pair(plan, targetIndex);
        nav.setValue(pair);
    }

    @Override
    public void onPlanLocated(Object param) {
        PlanModel plan = (PlanModel) param;
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        activity.getClass();
        // Double.parseDouble throws NumberFormatException for text that is not a number and
        // NullPointerException for null, so a plan needs valid coordinates here.
        double latitude = Double.parseDouble(plan.getLat());
        double longitude = Double.parseDouble(plan.getLong());
        MapLauncher.open(activity, new AdapterSource(latitude, longitude));
    }

    @Override
    public void confirmDelete(Object param) {
        PlanModel plan = (PlanModel) param;
        // "No" has no listener, so it only dismisses the dialog. The "Yes" action is carried by
        // DialogOkListener, built with this fragment and the plan.
        new AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.str_address_delete))
                .setPositiveButton(getString(R.string.str_yes), new DialogOkListener(this, 0, plan))
                .setNegativeButton(getString(R.string.str_no), null)
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        // Drops view references because the fragment can outlive its view; binding stays null from
        // here until the next onViewCreated.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // index always holds the id of the view being looked up, so the failure message below
        // names the first view that is missing.
        int index = R.id.add_business_user_workplan_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.add_business_user_workplan_btn);
        if (imageView != null) {
            index = R.id.add_work_plan_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.add_work_plan_rv);
            if (recyclerView != null) {
                index = R.id.txt_nothing_found;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_nothing_found);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    WorkPlanBinding binding = new WorkPlanBinding(imageView, recyclerView, textView);
                    this.binding = binding;
                    recyclerView.setAdapter((WorkPlanAdapter) this.adapter.getValue());
                    Bundle arguments = getArguments();
                    ArrayList<PlanModel> plans = null;
                    if (arguments != null) {
                        // The codec-decoded "plans_key#page" string takes precedence when it
                        // decodes to an ArrayList; otherwise the parcelable list under "plans_key"
                        // is read.
                        Object codecResult = ArgumentCodec.INSTANCE.decode(arguments.getString("plans_key#page"));
                        ArrayList<PlanModel> casted = (ArrayList<PlanModel>) (!(codecResult instanceof ArrayList) ? null : codecResult);
                        plans = casted != null ? casted : androidx.core.os.BundleCompat.getParcelableArrayList(arguments, "plans_key", PlanModel.class);
                    }
                    // this.plans is never left null. The empty text is shown only when no list
                    // came from the arguments, not when a list is present but has no items.
                    this.plans = plans != null ? plans : new ArrayList<>();
                    if (plans != null) {
                        ((WorkPlanAdapter) this.adapter.getValue()).setItems(plans);
                    } else {
                        WorkPlanBinding emptyBinding = this.binding;
                        emptyBinding.getClass();
                        ViewUtils.show(emptyBinding.emptyText);
                    }
                    WorkPlanBinding btnBinding = this.binding;
                    btnBinding.getClass();
                    btnBinding.addButton.setOnClickListener(new SwitchClickListener(1, this));
                    return;
                }
            }
        }
        // Reached when any of the three views is missing; the message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
    }

    @Override
    public void onChanged(Object param) {
        TaskResult result = (TaskResult) param;
        result.getClass();
        // Branching on ordinal ties each case to LoadState's declaration order, so reordering that
        // enum changes which branch runs.
        switch (result.status.ordinal()) {
            case 0:
                WorkPlanAdapter adapter = (WorkPlanAdapter) this.adapter.getValue();
                PlanModel item = this.selectedPlan;
                if (item == null) {
                    // Throws when a removal result arrives before selectedPlan was set.
                    Intrinsics.throwUninitializedPropertyAccessException("removedItem");
                    throw null;
                }
                // The adapter's own item list is edited in place, so the adapter is told about the
                // removal and then fully refreshed.
                ArrayList<Object> list = (ArrayList<Object>) adapter.items;
                int lastIndex = list.lastIndexOf(item);
                adapter.notifyItemRangeRemoved(lastIndex, 1);
                list.remove(item);
                ((WorkPlanAdapter) this.adapter.getValue()).notifyDataSetChanged();
                break;
            case 1:
                // A failure status passes the throwable to the base fragment's showError.
                showError(result.throwable);
                break;
            case 2:
                // Ordinal 2 is ignored.
                break;
            default:
                // Any other ordinal is reported as unexpected.
                throw new NoWhenBranchMatchedException();
        }
    }
}
