/*
 * Kind 2: a sideways swipe over the walk tab (ViewTouchHandler hands it over once it passes the
 * touch slop): the coin tooltip, when it shows, is hidden at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TouchCallback implements Function0 {
    public final int kind;
    public final CoinStepsFragment fragment;

    public TouchCallback(int kind, CoinStepsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        CoinTooltipHelper tooltip = fragment.tooltipHelper;
        TooltipHideTask hideTask = tooltip != null ? tooltip.hideTask : null;
        if (hideTask != null && hideTask.step.value != null) {
            hideTask.anchor.removeCallbacks(hideTask);
            hideTask.run();
        }
        return Unit.INSTANCE;
    }
}
