/*
 * Owns the view that an item holder (BaseHolder) shows.
 */
package unnamed;

import android.view.View;

public class Owner {
    public final View view;

    public Owner(View view) {
        this.view = view;
    }
}
