/*
 * Views of view_bar, the back button and title bar that fragment_coupons_page,
 * fragment_notifications and fragment_edit_business_profile include (R.id.bar). The screens
 * name the back button backButton, closeButton or third, and the title titleText, title or
 * fourth; each name holds the same view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class BindingViews {
    public final ConstraintLayout container;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final ImageView third;
    public final TextView titleText;
    public final TextView title;
    public final TextView fourth;

    public BindingViews(ConstraintLayout container, ImageView backButton, TextView titleText) {
        this.container = container;
        this.backButton = backButton;
        this.closeButton = backButton;
        this.third = backButton;
        this.titleText = titleText;
        this.title = titleText;
        this.fourth = titleText;
    }

    /**
     * Looks up the views under view; a missing one fails with its resource name.
     */
    public static BindingViews bind(View view) {
        return new BindingViews((ConstraintLayout) view, find(view, R.id.bar_back), find(view, R.id.bar_title));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
