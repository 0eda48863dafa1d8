/*
 * Something that can be closed; NoOpCallback.INSTANCE is the one that holds nothing to close.
 */
package unnamed;

public interface CloseCallback {
    void close();
}
