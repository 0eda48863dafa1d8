/*
 * The second callback given to HomeFragment's SearchResultsAdapter (BranchedTask kind 14), kind
 * 4: a callback with nothing to do, returning Unit. The adapter's parameter type is not in the
 * tree, so it serves as a callback with no argument or with one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function0, Function1 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
