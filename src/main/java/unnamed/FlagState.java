/*
 * A StateSource that always reports itself open, never closed, and returns itself as its own
 * state.
 */
package unnamed;

public final class FlagState extends BaseNode implements StateSource {
    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final FlagState self() {
        return this;
    }
}
