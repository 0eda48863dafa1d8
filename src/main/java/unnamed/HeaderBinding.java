/*
 * Views of view_bar, the back button and title bar that fragment_wallet includes (R.id.header).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class HeaderBinding {
    public final ImageView backButton;
    public final TextView title;

    public HeaderBinding(ConstraintLayout root, ImageView backButton, TextView title) {
        this.backButton = backButton;
        this.title = title;
    }

    /**
     * Looks up the views under view; a missing one fails with its resource name.
     */
    public static HeaderBinding bind(View view) {
        return new HeaderBinding((ConstraintLayout) view, find(view, R.id.bar_back), find(view, R.id.bar_title));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
