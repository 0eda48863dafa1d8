/*
 * Views of three layouts that share this binding: fragment_wallet (the buyers list: a title bar,
 * a container that the screen fills, and a progress bar), fragment_add_coupon_business_user (back
 * button, title and save button of the coupon form) and center_service_row (a service group row:
 * its name and list). Each constructor fills the fields of its own layout and leaves the others null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.melrivia.mobile.R;

public final class FragmentBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final LinearLayout container;
    public final ProgressBar progress;
    public final ImageView backButton;
    public final TextView titleText;
    public final View saveButton;
    public final TextView secondView;
    public final RecyclerView thirdView;

    public FragmentBinding(ConstraintLayout root, HeaderBinding header, LinearLayout container, ProgressBar progress) {
        this.root = root;
        this.header = header;
        this.container = container;
        this.progress = progress;
        this.backButton = null;
        this.titleText = null;
        this.saveButton = null;
        this.secondView = null;
        this.thirdView = null;
    }

    public FragmentBinding(ConstraintLayout root, ImageView backButton, TextView titleText, View saveButton) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.header = null;
        this.container = null;
        this.progress = null;
        this.secondView = null;
        this.thirdView = null;
    }

    public FragmentBinding(ConstraintLayout root, TextView secondView, RecyclerView thirdView, View divider) {
        this.root = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.header = null;
        this.container = null;
        this.progress = null;
        this.backButton = null;
        this.titleText = null;
        this.saveButton = null;
    }

    /**
     * Binds fragment_wallet; a missing view fails with its resource name.
     */
    public static FragmentBinding bind(View view) {
        return new FragmentBinding((ConstraintLayout) view, HeaderBinding.bind(find(view, R.id.header)), find(view, R.id.container), find(view, R.id.progress));
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
