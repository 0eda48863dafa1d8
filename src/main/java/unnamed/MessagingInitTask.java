/*
 * Builds a pm2 from the injected messaging instance, store, timer holder, context and executor,
 * after first obtaining a process-wide PendingNotificationReader. The reader sits behind a static
 * WeakReference. It is reused while anything still holds it and rebuilt from shared preferences
 * once it has been collected. Both the lookup and the creation run under the class lock, so
 * concurrent calls get the same reader.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Builds a pm2 for the given messaging instance, sharing one weakly held
 * PendingNotificationReader backed by shared preferences.
 */
public final class MessagingInitTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final l10 store;
    public final TimerHolder timerHolder;

    public MessagingInitTask(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, l10 store, TimerHolder timerHolder) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.store = store;
        this.timerHolder = timerHolder;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        l10 store = this.store;
        TimerHolder timerHolder = this.timerHolder;

        // Reuse the shared reader instance or create it from preferences
        PendingNotificationReader reader;
        // Locking on the class makes check-then-create atomic; without it two threads could each
        // build a reader, and one would overwrite the other's reference.
        synchronized (PendingNotificationReader.class) {
            Reference ref = PendingNotificationReader.instance;
            reader = ref != null ? (PendingNotificationReader) ref.get() : null;
            if (reader == null) {
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                reader = new PendingNotificationReader();
                // Assigning queue while holding the reader's monitor makes it visible to any code
                // that later synchronizes on the same reader.
                synchronized (reader) {
                    reader.queue = BindingViews.b(prefs, executor);
                }
                PendingNotificationReader.instance = new WeakReference<>(reader);
            }
        }
        return new pm2(messaging, store, reader, timerHolder, context, executor);
    }
}
