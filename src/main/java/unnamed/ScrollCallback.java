/*
 * Kind 0: what AnalyzeFragment's TouchDispatcher runs when the report's scroll view is pulled down
 * past the touch slop from its top: the report is loaded again (loadData shows the cached figures
 * first, then asks the server).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollCallback implements Function0 {
    public final int kind;
    public final AnalyzeFragment fragment;

    public ScrollCallback(int kind, AnalyzeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // A gesture that ends after the view is gone has nothing to refresh.
        if (fragment.binding != null) {
            fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
