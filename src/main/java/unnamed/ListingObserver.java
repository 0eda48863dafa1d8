/*
 * The search screen's observer of one listing page request (SearchFragment.loadResults). Only the
 * newest request (requestId equal to the fragment's requestCounter) is applied, and only while the
 * view exists. A page replaces the rows (a next page is appended to them), 20 rows mean another
 * page may follow, "Nothing found" shows only while there are no rows, the count line shows the
 * server's total, and a fresh search with no query and no filters is cached as the default list
 * the next visit shows at once. A failure shows its
 * message. Either way the progress spinners stop and the next page may be asked for.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.repository.model.SearchAllModel;
import app.melrivia.step.Status;
import app.melrivia.view.BlueSpinner;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListingObserver implements Function1 {
    public final SearchFragment fragment;
    public final int requestId;
    public final boolean defaultQuery;
    public final boolean nextPage;

    public ListingObserver(SearchFragment fragment, int requestId, boolean defaultQuery, boolean nextPage) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.defaultQuery = defaultQuery;
        this.nextPage = nextPage;
    }

    @Override
    public Object invoke(Object value) {
        TaskResult result = (TaskResult) value;
        SearchFragmentBinding binding = fragment.binding;
        if (result == null || result.status == Status.LOADING || binding == null || requestId != fragment.requestCounter) {
            return Unit.INSTANCE;
        }
        fragment.pageRequested = false;
        ((BlueSpinner) binding.listProgress).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        if (result.status == Status.ERROR || !(result.value instanceof SearchAllModel)) {
            if (nextPage) fragment.pageNumber = Math.max(1, fragment.pageNumber - 1);
            String message = result.throwable != null ? result.throwable.getMessage() : null;
            if (message != null) fragment.showToast(message);
            return Unit.INSTANCE;
        }
        SearchAllModel model = (SearchAllModel) result.value;
        List page = model.getList() != null ? model.getList() : new ArrayList();
        ArrayList rows = new ArrayList();
        if (nextPage) rows.addAll(fragment.getResultsAdapter().items);
        rows.addAll(page);
        fragment.getResultsAdapter().setItems(rows, page.size() >= 20);
        ((TextView) binding.txtEmpty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        Integer count = model.getCount();
        ((TextView) ((SearchHeaderBinding) binding.include).txtResultCount)
                .setText((count != null ? count.intValue() : 0) + " \u0645\u0648\u0631\u062f ");
        if (defaultQuery && !nextPage) {
            fragment.requireContext().getSharedPreferences("search_cache", 0).edit()
                    .putString("default_list", new Gson().toJson(model)).apply();
        }
        return Unit.INSTANCE;
    }
}
