/*
 * Binding of one slider item; the slider's view holder wraps root and makes the whole item
 * clickable. Only the root is read.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding {
    public final ConstraintLayout root;

    public ItemBinding(ConstraintLayout root) {
        this.root = root;
    }
}
