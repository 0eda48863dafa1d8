/*
 * An action that does nothing. Kind 3: CoinStepsFragment's coin-lock sheet keeps it in its render
 * cell until the real CoinLockMonthsFunction can be built, so an early call finds something to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
