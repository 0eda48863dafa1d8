/*
 * The app's local database as the app component hands it out. The app keeps no tables of its own
 * (everything comes from the server), so nothing reads through it and it has no members.
 */
package unnamed;

public interface AppDatabase {
}
