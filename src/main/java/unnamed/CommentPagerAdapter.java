/*
 * Passes a fragment and a message straight to the fragment strict-mode Violation and adds no
 * behavior of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

public final class CommentPagerAdapter extends Violation {
    public CommentPagerAdapter(Fragment host, String title) {
        super(host, title);
    }
}
