/*
 * Map screen with a filter bar. On opening it asks the server for the map's filter groups
 * (MapFilterRequest); ResultDispatcher's default key stores them in the view model, creates the
 * MapView once, asks for its map (MapReadyCallback hands it to setMap) and wires the bar's seven
 * views to onFilterClick. The expertise (0) and center (1) buttons list their groups in a popup;
 * the picked group's id is kept in the view model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelProvider;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;

import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

public final class CinemaMapFragment extends BaseFragment {
    public MapFilterBinding filterBinding;
    public MapView mapView;
    // MapView.onCreate must run once per view, though every filter result reaches it.
    public boolean mapCreated;
    public MapLibreMap map;
    // Index of the last clicked filter view, -1 before any click.
    public int selectedFilter = -1;

    public CinemaMapFragment() {
        super(R.layout.cinema_map_fragment);
    }

    public final MapFilterViewModel getFilterViewModel() {
        return new ViewModelProvider(this).get(MapFilterViewModel.class);
    }

    public final MapView findMapView() {
        return requireView().findViewById(R.id.cinema_map_view);
    }

    public final void setMap(MapLibreMap map) {
        this.map = map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterBinding = new MapFilterBinding(view);
        CoroutineLiveDataKt.liveData(new MapFilterRequest(null, getFilterViewModel()))
                .observe(getViewLifecycleOwner(), new ResultDispatcher(this, 8));
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        mapCreated = false;
        map = null;
        filterBinding = null;
        super.onDestroyView();
    }

    public final void onFilterClick(int index) {
        selectedFilter = index;
        View[] views = filterBinding.views();
        for (int i = 0; i < views.length; i++) {
            views[i].setSelected(i == index);
        }
        if (index > 1) {
            return;
        }
        MapFilterViewModel viewModel = getFilterViewModel();
        List groups = index == 0 ? viewModel.expertiseGroups : viewModel.centerGroups;
        // The groups arrive with the filter result; before it there is nothing to offer.
        if (groups == null || groups.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(requireContext(), views[index]);
        for (int i = 0; i < groups.size(); i++) {
            menu.getMenu().add(0, i, i, ((BaseAdapterModel) groups.get(i)).getName());
        }
        menu.setOnMenuItemClickListener(item -> {
            BaseAdapterModel group = (BaseAdapterModel) groups.get(item.getItemId());
            viewModel.selectedGroupId = group.getId();
            filterBinding.views()[index].setSelected(true);
            return true;
        });
        menu.show();
    }
}
