/*
 * The app's preference store as the app component hands it out; SessionStore is that store.
 * Its callers use SessionStore directly, so the interface has no members.
 */
package unnamed;

public interface AppPreferences {
}
