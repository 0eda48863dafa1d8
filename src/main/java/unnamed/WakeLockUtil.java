/*
 * Creates wake locks whose tag has a fixed prefix and records each lock with its tag in a shared
 * map under the registry's lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockUtil {
    public static final String TAG = LogTags.tagWithPrefix("WakeLocks");

    public static final PowerManager.WakeLock newWakeLock(Context context, String str) {
        context.getClass();
        Object systemService = context.getApplicationContext().getSystemService("power");
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;
        String concat = "WorkManager: ".concat(str);
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, concat);
        // Registration is synchronized on the shared lock object, so concurrent callers do not
        // write to the map at the same time.
        synchronized (WakeLockRegistry.lock) {
            WakeLockRegistry.wakeLocks.put(newWakeLock, concat);
        }
        newWakeLock.getClass();
        return newWakeLock;
    }
}
