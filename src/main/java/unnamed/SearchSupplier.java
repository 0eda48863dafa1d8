/*
 * Function0s of SearchFragment:
 * 0 (lazy) the suggestions adapter shown above the results;
 * 5 (lazy) the results adapter: a tapped result opens its profile (kind 1 a business, else a
 *   center) through the navigator's profile stream, and the last row asks for the next page;
 * 4 (lazy) the center types offered in the filter spinner, from the loaded filters (read after
 *   loadFilters filled them; empty if they are missing);
 * 3 the location lookup found no position (or has no permission): the "near me" switch is turned
 *   off again and a later toggle may try again;
 * 2 the activity fields have loaded: the strip of field circles is built for the current section.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import app.melrivia.repository.model.SearchAllModel;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchSupplier implements Function0 {
    public final SearchFragment fragment;
    public final int kind;

    public SearchSupplier(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new BannerAdapter(fragment.requireContext());
            case 5:
                return new SearchResultsAdapter(item -> {
                    SearchAllModel.Item result = (SearchAllModel.Item) item;
                    ProfileType type = result.getKind() == 1 ? ProfileType.BUSINESS : ProfileType.CENTER;
                    ((MutableLiveData) fragment.getNavigator().profileEvents()).setValue(new Pair(type, result.getId()));
                    return Unit.INSTANCE;
                }, () -> {
                    fragment.loadResults(true);
                    return Unit.INSTANCE;
                });
            case 4: {
                List types = fragment.getFilterState().centerTypes;
                return types != null ? types : Collections.emptyList();
            }
            case 3:
                fragment.locationRequested = false;
                fragment.uncheckLocationSwitch();
                return Unit.INSTANCE;
            default:
                fragment.scrollFieldCircles();
                return Unit.INSTANCE;
        }
    }
}
