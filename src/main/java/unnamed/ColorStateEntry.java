/*
 * Builds an entry that registers itself in its owner's entries list and accepts only an empty
 * child list.
 */
package unnamed;

import java.util.ArrayList;

public final class ColorStateEntry {
    /**
     * Starts empty, while count and attached start at their defaults of 0 and false.
     */
    public final ArrayList items = new ArrayList<>();
    public boolean attached;
    public int count;
    public final ColorState owner;

    /**
     * A non-empty children list throws from AppUtils.elementError for index 0 before anything is
     * registered; otherwise the entry is added to owner.entries once, and the contains check
     * prevents duplicates.
     */
    public ColorStateEntry(ColorState owner, ArrayList children) {
        // A non-empty list fails on its first element
        if (children.size() > 0) {
            throw AppUtils.elementError(children, 0);
        }
        if (children.size() > 0) {
            throw AppUtils.elementError(children, 0);
        }
        ArrayList entries = owner.entries;
        if (!entries.contains(this)) {
            entries.add(this);
            int lastIndex = this.items.size() - 1;
            if (lastIndex >= 0) {
                throw AppUtils.elementError(this.items, lastIndex);
            }
            int lastIndex2 = this.items.size() - 1;
            if (lastIndex2 >= 0) {
                throw AppUtils.elementError(this.items, lastIndex2);
            }
        }
        this.owner = owner;
    }
}
