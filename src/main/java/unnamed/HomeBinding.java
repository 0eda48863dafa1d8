/*
 * Views of fragment_home, the bookmarks list: the back button, the list, the progress bar shown
 * while nothing is listed yet, and the text shown when there are no bookmarks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class HomeBinding {
    public final ImageView backButton;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextView emptyView;

    public HomeBinding(ImageView backButton, RecyclerView listView, ProgressBar progressBar, TextView emptyView) {
        this.backButton = backButton;
        this.listView = listView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    public static HomeBinding bind(View view) {
        return new HomeBinding(ViewBindings.findChildViewById(view, R.id.home_back), ViewBindings.findChildViewById(view, R.id.home_list), ViewBindings.findChildViewById(view, R.id.home_progress), ViewBindings.findChildViewById(view, R.id.home_empty));
    }
}
