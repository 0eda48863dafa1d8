/*
 * Keeps a fixed two-way table between Priority values and ints. The static block fills b first and
 * then builds a from it, so both hold the same three pairs.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Bidirectional mapping between {@link Priority} and int values.
 */
public abstract class PriorityMapping {
    public static final SparseArray<Priority> a = new SparseArray<>();
    public static final HashMap<Priority, Integer> b = new HashMap<>();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);

        // Fill reverse mapping
        for (Priority key : b.keySet()) {
            a.append(b.get(key), key);
        }
    }

    /**
     * Looks the priority up in b; an unmapped Priority throws IllegalArgumentException.
     */
    public static int a(Priority priority) {
        Integer value = b.get(priority);
        if (value != null) {
            return value;
        } else {
            // No mapping exists for the requested Priority
            throw new IllegalArgumentException("PriorityMapping is missing known Priority value " + priority);
        }
    }

    /**
     * Reverse lookup in a: b(2) returns HIGHEST, while an unmapped value such as 7 throws
     * IllegalArgumentException.
     */
    public static Priority b(int index) {
        Priority priority = a.get(index);

        if (priority != null) {
            return priority;
        } else {
            // The int value is not mapped to a Priority enum
            throw new IllegalArgumentException("Unknown Priority for value " + index);
        }
    }
}
