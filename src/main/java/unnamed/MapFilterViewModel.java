/*
 * View model of CinemaMapFragment: the filter groups the server offers for the map (as
 * BaseAdapterModel lists, filled by ResultDispatcher's default key) and which one is chosen.
 * The server is reached through getRepository.
 */
package unnamed;

import java.util.List;

public final class MapFilterViewModel extends ViewModelHolderActivity {
    public List expertiseGroups;
    public List centerGroups;
    // Id of the chosen group, -1 for none.
    public long selectedGroupId = -1L;
}
