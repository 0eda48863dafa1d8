/*
 * View model of CinemaMapFragment: the filter groups the server offers for the map (as
 * BaseAdapterModel lists, filled by ResultDispatcher's default key) and which one is chosen.
 * The server is reached through getRepository. selectCoupon (CouponSelectionCoroutine.kt) reads
 * the expertise groups as its first list and the center groups as its second, and keeps the ids
 * it sent with the map request in firstSelectedId / secondSelectedId.
 */
package unnamed;

import app.melrivia.repository.model.BaseAdapterModel;

import java.util.Collections;
import java.util.List;

public final class MapFilterViewModel extends ViewModelHolderActivity {
    public List<BaseAdapterModel> expertiseGroups;
    public List<BaseAdapterModel> centerGroups;
    // Id of the chosen group, -1 for none.
    public long selectedGroupId = -1L;
    // Group ids of the last map request; "" when that list was not filtered.
    public String firstSelectedId = "";
    public String secondSelectedId = "";

    // Before the filter result arrives there are no groups to pick from.
    public List<BaseAdapterModel> getFirstItems() {
        return expertiseGroups == null ? Collections.emptyList() : expertiseGroups;
    }

    public List<BaseAdapterModel> getSecondItems() {
        return centerGroups == null ? Collections.emptyList() : centerGroups;
    }
}
