/*
 * The state that a BackgroundColorWatcher and its ColorStateEntry objects share: the entries
 * registered against a parent view and the parent's background colour last seen, so the watcher
 * reacts only when that colour really changed.
 */
package unnamed;

import java.util.ArrayList;

public final class ColorState {
    /** Entries register themselves here once (ColorStateEntry checks contains first). */
    public final ArrayList entries = new ArrayList<>();
    /** 0 until the watcher reads a ColorDrawable background. */
    public int backgroundColor;
}
