/*
 * One row of a check-box list (CheckBoxViewHolder): its label and whether it is ticked. The row's
 * CheckedChangeListener (kind 0) writes the tick back here, so the list keeps the choice when rows
 * are recycled.
 */
package unnamed;

public final class CheckItem {
    public final String label;
    public boolean checked;

    public CheckItem(String label, boolean checked) {
        this.label = label;
        this.checked = checked;
    }
}
