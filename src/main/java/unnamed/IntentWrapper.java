/*
 * Pairs an intent with a TaskCompletionSource created fresh for each wrapper.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentWrapper {

    public final Intent intent;

    public final TaskCompletionSource lock = new TaskCompletionSource();

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
