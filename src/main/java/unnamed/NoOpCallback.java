/*
 * Shared CloseCallback whose close() does nothing; callers use the INSTANCE singleton.
 */
package unnamed;

public final class NoOpCallback implements CloseCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void close() {
    }
}
