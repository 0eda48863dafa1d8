/*
 * Click listener of CenterDetailFragment that acts on the whole center model. Kind 0, the center's
 * picture, opens it full screen (the navigator's documentRequests: image URL and no local file);
 * kind 1, the directions button (only shown when the center has coordinates), hands the
 * coordinates to a maps app, as the map screen's directions do.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.repository.model.CenterDetailModel;

import kotlin.Pair;

public final class ModelClickListener implements View.OnClickListener {
    public final CenterDetailFragment fragment;
    public final CenterDetailModel model;
    public final int kind;

    public ModelClickListener(CenterDetailFragment fragment, CenterDetailModel model, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CenterDetailModel.Data data = this.model.getData();
        if (this.kind == 0) {
            ((MutableLiveData) this.fragment.getNavigator().documentRequests.getValue()).setValue(new Pair(data.getImage(), null));
            return;
        }
        double latitude = Double.parseDouble(data.getLat());
        double longitude = Double.parseDouble(data.getLong());
        MapLauncher.open(this.fragment.requireActivity(), new AdapterSource(latitude, longitude));
    }
}
