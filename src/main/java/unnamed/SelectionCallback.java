/*
 * Receives the keys chosen in a multi-select dialog; the dialog's OK button hands over the working
 * selection (SelectionConfirmListener).
 */
package unnamed;

import java.util.Set;

public interface SelectionCallback {
    void onSelectionConfirmed(Set selection);
}
