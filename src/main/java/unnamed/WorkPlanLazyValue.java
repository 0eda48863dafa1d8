/*
 * Lazy producer for AddWorkPlanFragment2 (kind 2: its scheduleStore, the insurance / installment
 * multi-select adapter that populateForm fills and the selection sheet shows).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class WorkPlanLazyValue implements Function0<Object> {
    public final AddWorkPlanFragment2 fragment;
    public final int kind;

    public WorkPlanLazyValue(AddWorkPlanFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ChainLambdaStore();
    }
}
