/*
 * A snapshot of a view together with a map of named values captured for it and a list of targets.
 * Equality compares the view by identity and the map by content, and ignores the targets; hashCode
 * combines the same two parts. toString prints a hex hash, the view, and one indented line per map
 * entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final View view;
    public final HashMap values;
    public final ArrayList targets;

    public TransitionValues(View view) {
        this.values = new HashMap();
        this.targets = new ArrayList();
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues tn = (TransitionValues) other;
            // The view is compared with ==, so snapshots of two distinct but identical-looking
            // views are not equal.
            return this.view == tn.view && this.values.equals(tn.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null view; with a null view this throws NullPointerException.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String sb = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String sb2 = new StringBuilder(sb).append("    view = ").append(this.view).append("\n").toString() + "    values:";
        // Keys are read as Strings, so a non-String key fails here with ClassCastException.
        for (String iterator : (Set<String>) this.values.keySet()) {
            sb2 = new StringBuilder(sb2).append("    ").append(iterator).append(": ").append(this.values.get(iterator)).append("\n").toString();
        }
        return sb2;
    }
}
