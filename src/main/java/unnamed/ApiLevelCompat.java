/*
 * API-level guard that R8 outlined from WalkTrackingService.onCreate: it is called right after the
 * SDK_INT >= 26 check and before NotificationManager.createNotificationChannel, to mark the
 * Android O API calls that follow as verified. It has no work of its own.
 */
package unnamed;

import android.os.Build;

public final class ApiLevelCompat {
    private ApiLevelCompat() {
    }

    /** Fails fast if a caller reaches the notification-channel code below API 26. */
    public static void verify() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("notification channels need API 26");
        }
    }
}
