/*
 * The services tab of a center's detail page: the center's service groups (visits, tests,
 * insurances...), each a title over its items, from the "sections" argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.CenterDetailModel;

import java.util.ArrayList;

public final class ServicesFragment extends BaseFragment {

    public ServicesFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ArrayList sections = BundleCompat.getParcelableArrayList(requireArguments(), "sections", CenterDetailModel.Section.class);
        list.setAdapter(new ServiceGroupAdapter(sections != null ? sections : new ArrayList()));
        return list;
    }
}
