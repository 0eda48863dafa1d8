/*
 * A screen whose retry button reloads what it shows (SwitchClickListener kind 10). No screen of
 * the first commit builds that listener kind, so nothing implements it yet.
 */
package unnamed;

public interface ReloadableFragment {
    void reload();
}
