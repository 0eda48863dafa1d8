/*
 * Holds a LoaderSource, a flag and SettingsFlags, all fixed at construction, plus a volatile
 * string whose writes are visible across threads.
 */
package unnamed;

public final class LoaderState {
    public volatile String callback2;
    public final SettingsFlags detail;
    public final boolean item;
    public final LoaderSource outerObj;

    public LoaderState(LoaderSource loaderSource, boolean z, SettingsFlags settingsFlags) {
        this.outerObj = loaderSource;
        this.item = z;
        this.detail = settingsFlags;
    }
}
