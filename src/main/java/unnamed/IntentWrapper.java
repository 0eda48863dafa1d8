/*
 * Pairs an intent with a lock object created fresh for each wrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {

    public final Intent intent;

    public final SyncLock lock = new SyncLock();

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
