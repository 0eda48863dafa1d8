/*
 * The work plans tab of a business's detail page: the business's addresses with their hours,
 * phones and visit price, read-only. The plans come in the arguments under plansKey (read by
 * BranchedTask's default branch, which also takes them from ArgumentCodec when they were passed
 * encoded). The direction button opens the address in a maps app (MapLauncher); the cards show no
 * edit or delete here.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.PlanModel;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WorkPlansFragment extends BaseFragment implements PlanActionListener {
    public final String plansKey = "plans_key";
    /** The key BranchedTask reads; the same as plansKey. */
    public final String keyArg = plansKey;
    public final Lazy plans = LazyKt.lazy(new BranchedTask(29, this));

    public WorkPlansFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A visitor's list: the cards offer the map, not the owner's edit and delete.
        WorkPlanAdapter adapter = new WorkPlanAdapter(this, false);
        list.setAdapter(adapter);
        Object value = plans.getValue();
        adapter.setItems(value instanceof ArrayList ? (ArrayList<PlanModel>) value : new ArrayList<>());
        return list;
    }

    @Override
    public void onPlanSaved(Object plan) {
    }

    @Override
    public void onPlanLocated(Object plan) {
        PlanModel model = (PlanModel) plan;
        MapLauncher.open(requireActivity(), new AdapterSource(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLong())));
    }

    @Override
    public void confirmDelete(Object plan) {
    }
}
