/*
 * The two callbacks that MainActivity hands to UpdateCheckConnection, both feeding the same
 * UpdateCheckFlow. Kind 0 gets the store service's answer (an UpdateStatus, or the raw version
 * code, wrapped as a status) and kind 1 gets a failure, which counts as "no update" (status 0), so
 * a broken service never blocks the start. The answer comes on a binder thread, so it is delivered
 * on the activity's main thread, where the flow and its timeout run.
 */
package unnamed;

import app.melrivia.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateCallback implements Function1 {
    public final UpdateCheckFlow flow;
    public final MainActivity activity;
    public final int kind;

    public UpdateCallback(UpdateCheckFlow flow, MainActivity activity, int kind) {
        this.flow = flow;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        final UpdateStatus status;
        if (this.kind == 0 && value instanceof UpdateStatus) {
            status = (UpdateStatus) value;
        } else if (this.kind == 0 && value instanceof Number) {
            status = new UpdateStatus(((Number) value).intValue());
        } else {
            status = new UpdateStatus(0);
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdateCallback.this.flow.deliver(new UpdateResult(status));
            }
        });
        return Unit.INSTANCE;
    }
}
