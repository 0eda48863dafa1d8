/*
 * The saved (bookmarked) doctors, centres and businesses, opened from MainActivity's home
 * requests (MainActionHandler 25, and the default under a Temp tag). It shows the list cached under
 * "bookmarks" at once, then loads getALLbookmark (FilterQuery kind 1) and caches the reply; the
 * detail screens drop that cache entry when a bookmark is toggled. Rows are SearchResultsAdapter's
 * (BranchedTask 14): a tap opens the business or centre; the list has no further pages.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BookMarkModel;
import app.melrivia.repository.model.SearchAllModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class HomeFragment extends BaseFragment implements Observer {
    /** Non-null only while the view exists. */
    public HomeBinding binding;
    public final Lazy adapter = LazyKt.lazy(new BranchedTask(14, this));

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    public final SearchResultsAdapter getAdapter() {
        return (SearchResultsAdapter) adapter.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = HomeBinding.bind(view);
        binding.backButton.setOnClickListener(new SwitchClickListener(6, this));
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(getAdapter());
        BookMarkModel cached = ModelCache.get(requireContext(), "bookmarks", BookMarkModel.class);
        if (cached != null) {
            showBookmarks(cached);
        }
        FilterState model = new ViewModelProvider(this).get(FilterState.class);
        // Observed with the view's lifecycle, so no reply arrives after onDestroyView.
        CoroutineLiveDataKt.liveData(new FilterQuery(1, null, model)).observe(getViewLifecycleOwner(), this);
    }

    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onChanged(Object value) {
        TaskResult result = (TaskResult) value;
        switch (result.status) {
            case SUCCESS: {
                ViewUtils.hide(binding.progressBar);
                BookMarkModel model = (BookMarkModel) result.value;
                if (model != null && "success".equals(model.getResult())) {
                    ModelCache.put(requireContext(), "bookmarks", model);
                    showBookmarks(model);
                } else if (getAdapter().getItemCount() == 0) {
                    showToast("دریافت لیست نشان شده ها انجام نشد");
                }
                return;
            }
            case ERROR:
                ViewUtils.hide(binding.progressBar);
                showError(result.throwable);
                return;
            default:
                // A cached list stays on screen without a spinner over it.
                if (getAdapter().getItemCount() == 0) {
                    ViewUtils.show(binding.progressBar);
                }
        }
    }

    public final void showBookmarks(BookMarkModel model) {
        // The route answers businesses and centres apart; a row's kind says which (1 a business).
        List list = new ArrayList();
        for (BookMarkModel.X x : model.getListBusiness()) list.add(row(1, x));
        for (BookMarkModel.X x : model.getListCenter()) list.add(row(2, x));
        getAdapter().setItems(list, false);
        binding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static SearchAllModel.Item row(int kind, BookMarkModel.X x) {
        return new SearchAllModel.Item(kind, x.getId(), x.getName(), false, x.getImage(), x.getAuthenticated(), false, x.getNezam(),
                x.getVizit(), x.getExpertise(), x.getExpertise_info_g(), x.getRate(), StringsKt.toIntOrNull(x.getCountComment()), x.getAddress(), null);
    }
}
