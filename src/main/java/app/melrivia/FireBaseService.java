/*
 * Turns incoming push messages into local notifications and forwards refreshed push tokens.
 * onMessageReceived builds a string map of the payload when the message lacks one. It takes title,
 * body, unread count, id and channel from that map, falling back to the message's notification
 * part for title and body. It then shows the notification and launches a follow-up task with the
 * unread count. onNewToken sends the token from a background coroutine only when an API key is
 * stored.
 */
package app.melrivia;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiCallCoroutine;
import unnamed.AppHelpers;
import unnamed.CompactMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.DelayedActionTask;
import unnamed.MessageNotification;
import unnamed.NotificationBundle;
import unnamed.NotificationHelper;
import unnamed.PushMessage;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FireBaseService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(PushMessage message) {
        // Handle data payload

        Bundle extras = message.bundle;

        NotificationHelper.createChannels(this);

        CompactMap dataMap = message.data;
        // Without a parsed data map, keeps only string extras, drops the keys the messaging system
        // adds itself, and stores the result on the message so later reads reuse it.
        if (dataMap == null) {
            CompactMap flat = new CompactMap(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    flat.put(key, (String) value);
                }
            }
            message.data = flat;
        }

        Map<String, String> data = message.data;
        Map<String, String> d = new HashMap<>(data);

        // Title from data; if missing, allow notification title as a soft fallback
        String title = d.get("title");
        // The notification part is built from the extras only when it is needed and present.
        if (title == null && message.notification == null && NotificationBundle.hasNotification(extras)) {
            message.notification = new MessageNotification(new NotificationBundle(extras));
        }
        if (title == null && message.notification != null) {
            title = (String) message.notification.title;
        }
        // A message with neither a data title nor a notification title shows nothing.
        if (title == null) return;

        // Body from data; if missing, use notification body or an empty string
        String bodyStr = d.get("body");
        // Repeated here because a title found in the data skips the build above.
        if (bodyStr == null && message.notification == null && NotificationBundle.hasNotification(extras)) {
            message.notification = new MessageNotification(new NotificationBundle(extras));
        }
        if (bodyStr == null && message.notification != null && message.notification.body != null) {
            bodyStr = (String) message.notification.body;
        }
        if (bodyStr == null) bodyStr = "";

        int unread = 0;
        String unreadStr = d.get("unread");
        if (unreadStr != null) {
            // A missing or non-numeric unread value leaves the count at 0.
            java.lang.Integer i = StringsKt.toIntOrNull(unreadStr);
            if (i != null) unread = i;
        }

        java.lang.Integer parsedId = null;
        String idStr = d.get("notification_id");
        if (idStr != null) {
            parsedId = StringsKt.toIntOrNull(idStr);
        }
        // Without a numeric notification_id, the current time modulo Integer.MAX_VALUE gives an id
        // from 0 to Integer.MAX_VALUE minus 1, so the cast cannot overflow; for example 2147483650
        // ms gives 3.
        int notifId = parsedId != null ? parsedId : (int) (System.currentTimeMillis() % Integer.MAX_VALUE);

        int finalNotifId = notifId;
        int finalUnread = unread;
        String category = d.get("category");
        // A category becomes the channel only if NotificationHelper knows it; when the category is
        // absent or unknown, the default melrivia channel is used.
        String channelId = (category != null && NotificationHelper.hasChannel(category)) ? category : "melrivia";
        NotificationHelper.showNotification(this, finalNotifId, title, bodyStr, channelId, finalUnread);

        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionTask(this, finalUnread, null, 10));
    }

    @Override
    public final void onNewToken(String token) {
        App app = App.instance;
        String apiKey = AppHelpers.getInstance().getApiKey();
        // With a blank API key the token is not sent anywhere.
        if (StringsKt.isBlank(apiKey)) return;

        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiCallCoroutine(token, 1, null));
    }
}
