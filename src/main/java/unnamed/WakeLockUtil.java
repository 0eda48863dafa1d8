/*
 * Creates wake locks whose tag has a fixed prefix and records each lock with its tag in a shared
 * map under the registry's lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.Logger;
import androidx.work.impl.utils.WakeLocks;

public abstract class WakeLockUtil {
    public static final String TAG = Logger.tagWithPrefix("WakeLocks");

    public static final PowerManager.WakeLock newWakeLock(Context context, String str) {
        context.getClass();
        // WakeLocks.newWakeLock prefixes the tag with "WorkManager: " and registers the lock under
        // the shared lock object, so concurrent callers do not write to the map at the same time.
        PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(context, str);
        newWakeLock.getClass();
        return newWakeLock;
    }
}
