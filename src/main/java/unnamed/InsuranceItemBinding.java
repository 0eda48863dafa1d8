/*
 * Views of recycler_item_insurance, one insurance row of a center: its title and the insurances.
 * root is the row that the view holder wraps.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class InsuranceItemBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView insurances;

    public InsuranceItemBinding(LinearLayout root, TextView title, TextView insurances) {
        this.root = root;
        this.title = title;
        this.insurances = insurances;
    }
}
