/*
 * Task continuation that retries a failed send: on Android O or later, when the task's Integer
 * result is 402, it resends the intent through Interpreter.sendThroughService and returns that
 * task chained with continueWith. Any other result returns the original task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class StatusRetryContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean useChooser;

    public StatusRetryContinuation(Context context, Intent intent, boolean useChooser) {
        this.context = context;
        this.intent = intent;
        this.useChooser = useChooser;
    }

    @Override
    public final Object then(Task task) {
        if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
            return Interpreter.sendThroughService(this.context, this.intent, this.useChooser).continueWith(new SwitchingExecutor(1), new Assertions(7));
        }
        return task;
    }
}
