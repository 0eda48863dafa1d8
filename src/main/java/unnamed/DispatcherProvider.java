/*
 * The coroutine dispatchers as the app component hands them out. The app's code takes
 * Dispatchers.IO / Main directly, so nothing reads through it and it has no members.
 */
package unnamed;

public interface DispatcherProvider {
}
