/*
 * Click on one star of CommentFragment's rating picker: the rating becomes that star's value
 * (1..5, captured per star), and updateStars redraws the stars and keeps it in rating.
 */
package unnamed;

import android.view.View;

public final class StarClickListener implements View.OnClickListener {
    public final CommentFragment fragment;
    public final int stars;

    public StarClickListener(CommentFragment fragment, int stars) {
        this.fragment = fragment;
        this.stars = stars;
    }

    @Override
    public void onClick(View v) {
        fragment.updateStars(stars);
    }
}
