/*
 * Views of view_bar, the back button and title bar that edit_profile_fragment includes (R.id.bar).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class ViewBindingBar {
    public final ConstraintLayout container;
    public final ImageView backButton;
    public final TextView titleText;

    public ViewBindingBar(ConstraintLayout container, ImageView backButton, TextView titleText) {
        this.container = container;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * Looks up the views under view; a missing one fails with its resource name.
     */
    public static ViewBindingBar bind(View view) {
        return new ViewBindingBar((ConstraintLayout) view, find(view, R.id.bar_back), find(view, R.id.bar_title));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
