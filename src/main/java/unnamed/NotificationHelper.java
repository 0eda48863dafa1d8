/*
 * Sets up and posts the app's notifications. createChannels registers one high-importance channel
 * for each key in CHANNELS, using the channel-id prefix plus the key. showNotification posts to an
 * id built the same way, so on Android 8.0+ a key needs an earlier createChannels call to have a
 * channel, and hasChannel checks a key against the same list. setBadgeCount publishes the count to
 * badgeCounter and pushes it to a launcher badge provider. scheduleTokenSync launches a coroutine
 * only when a non-blank session token exists.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.melrivia.mobile.R;
import app.melrivia.ui.MainActivity;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Notification utilities: channel setup, launcher badge count and notification display.
 */
public abstract class NotificationHelper {

    /**
     * Each pair is (key, display name). The key becomes part of the channel id, so renaming a key
     * leaves the channel already created under the old id in place.
     */
    public static final List CHANNELS = CollectionsKt.listOf(new Pair[]{
            new Pair("sale", ""),
            new Pair("stats", ""),
            new Pair("coupon", ""),
            new Pair("coin", ""),
            new Pair("melrivia", "")
    });


    /**
     * Holds the last count passed to setBadgeCount, starting at 0, for observers.
     */
    public static final MutableLiveData badgeCounter = new MutableLiveData(Integer.valueOf(0));

    /**
     * Creates all notification channels (Android 8.0+).
     */
    public static void createChannels(Context context) {
        // Notification channels exist only from API 26; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager == null) return;

        // Creating a channel that already exists with the same values does nothing, so repeated
        // calls are harmless.
        for (Pair channel : (List<Pair>) CHANNELS) {
            String key = (String) channel.getFirst();
            String name = (String) channel.getSecond();
            NotificationChannel ch = new NotificationChannel(
                    "melrivia_" + key,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
            );
            ch.setShowBadge(true);
            notificationManager.createNotificationChannel(ch);
        }
    }

    /**
     * Checks whether the key is one of the known channel keys.
     */
    public static boolean hasChannel(String key) {
        for (Pair channel : (List<Pair>) CHANNELS) {
            // Exact, case-sensitive comparison; a null key matches nothing, because every listed
            // key is non-null.
            if (Intrinsics.areEqual(channel.getFirst(), key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Launches the background task when the stored token is not blank.
     */
    public static void scheduleTokenSync(Context context) {
        String token = SessionStore.getInstance().getToken();
        // Nothing is launched when the token is empty or whitespace only.
        if (StringsKt.isBlank(token)) return;

        // The application context is passed on, so the coroutine does not keep a caller's Activity
        // alive.
        context = context.getApplicationContext();
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContextTask(context, null, 18));
    }

    /**
     * Sets the app icon badge count on Huawei launchers.
     */
    public static void setBadgeCount(Context context, int count) {
        // getClass() throws NullPointerException on a null context before any state changes.
        context.getClass();
        // LiveData.setValue must run on the main thread, so this method must be called there.
        badgeCounter.setValue(count);
        // The provider call fails on launchers without this badge provider; any exception is
        // swallowed, and the LiveData update still stands.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/");
            Bundle extras = new Bundle();
            extras.putString("package", context.getPackageName());
            extras.putString("class", "app.melrivia.ui.MainActivity");
            extras.putInt("badgenumber", count);
            contentResolver.call(
                    uri,
                    "change_badge",
                    null,
                    extras
            );
        } catch (Exception ignored) {}
    }

    /**
     * Shows a notification with specified parameters.
     */
    public static void showNotification(Context context, int id, String title, String body,
                                        String channelKey, int iconResId) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity instance and delivers
        // the extra to it, instead of stacking a new one.
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("melrivia_notification", "1")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The channel id uses the same prefix as createChannels; a key that is not in CHANNELS
        // names a channel that was never created.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context,
                "melrivia_".concat(channelKey)
        );

        builder.setContentTitle(title);
        builder.setContentText(body);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(body);
        builder.setStyle(style);
        builder.setSmallIcon(R.drawable.ic_notif_small);
        Drawable largeIcon = context.getDrawable(R.mipmap.ic_launcher);
        builder.setLargeIcon(largeIcon != null ? DrawableKt.toBitmap(largeIcon, largeIcon.getIntrinsicWidth(), largeIcon.getIntrinsicHeight(), null) : (android.graphics.Bitmap) null);
        builder.setColor(-16756372);
        // The unread count, shown as the notification's number.
        builder.setNumber(iconResId);
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Using id as the request code gives each notification id its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE is required from Android
        // 12.
        builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        Notification notification = builder.build();
        notification.getClass();

        // A SecurityException from notify is swallowed, so a blocked post simply shows nothing.
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // Tag and id both come from id, so posting the same id again replaces the earlier
            // notification.
            manager.notify(String.valueOf(id), id, notification);
        } catch (SecurityException ignored) {
        }
    }

}
