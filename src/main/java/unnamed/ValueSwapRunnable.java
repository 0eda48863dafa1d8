/*
 * Runnable that makes one of two changes to a PolyAdapter: kind 0 copies its pending value into
 * current, and any other kind sets pending to null. Both constructor branches reject a null
 * adapter in the same way.
 */
package unnamed;

import java.util.Objects;

public final class ValueSwapRunnable implements Runnable {
    public final int kind;
    public final PolyAdapter target;

    public ValueSwapRunnable(PolyAdapter polyAdapter, int i2) {
        this.kind = i2;
        switch (i2) {
            case 1:
                Objects.requireNonNull(polyAdapter);
                this.target = polyAdapter;
                return;
            default:
                Objects.requireNonNull(polyAdapter);
                this.target = polyAdapter;
                return;
        }
    }

    @Override
    public final void run() {
        // Only kind 0 copies pending into current; every other kind, including 1, clears pending.
        switch (this.kind) {
            case 0:
                PolyAdapter adapter = this.target;
                adapter.current = adapter.pending;
                return;
            default:
                this.target.pending = null;
                return;
        }
    }
}
