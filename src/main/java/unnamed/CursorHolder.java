/*
 * Mutable holder for a single Cursor that callers set and read.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
