/*
 * Binding of an included layout whose root is a single view; map_fragment's business group
 * selector (R.id.spn_business_group, a TextView) is one. The map screen passes kind 26, which
 * names that include; view is the included root.
 */
package unnamed;

import android.view.View;

public final class IncludedViewBinding {
    public final View view;

    public IncludedViewBinding(int kind, View view) {
        this.view = view;
    }
}
