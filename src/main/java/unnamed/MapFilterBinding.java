/*
 * The filter bar of cinema_map_fragment: the expertise and center buttons, the action row and
 * four icons, which ResultDispatcher hands to MapClickListener (indices 0 to 6 in this order).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.melrivia.mobile.R;

public final class MapFilterBinding {
    public final View root;
    public final TextView firstButton;
    public final TextView secondButton;
    public final LinearLayout actionLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;

    public MapFilterBinding(View root) {
        this.root = root;
        this.firstButton = root.findViewById(R.id.map_filter_first);
        this.secondButton = root.findViewById(R.id.map_filter_second);
        this.actionLayout = root.findViewById(R.id.map_filter_action);
        this.firstIcon = root.findViewById(R.id.map_filter_icon1);
        this.secondIcon = root.findViewById(R.id.map_filter_icon2);
        this.thirdIcon = root.findViewById(R.id.map_filter_icon3);
        this.fourthIcon = root.findViewById(R.id.map_filter_icon4);
    }

    // The seven filter views in MapClickListener's index order.
    public View[] views() {
        return new View[]{firstButton, secondButton, actionLayout, firstIcon, secondIcon, thirdIcon, fourthIcon};
    }
}
