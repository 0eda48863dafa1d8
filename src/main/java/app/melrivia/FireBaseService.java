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

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiCallCoroutine;
import unnamed.SessionStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.DelayedActionTask;
import unnamed.NotificationHelper;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FireBaseService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Handle data payload

        Bundle extras = message.toIntent().getExtras();

        NotificationHelper.createChannels(this);

        Map<String, String> dataMap = message.getData();
        // Without a parsed data map, keeps only string extras, drops the keys the messaging system
        // adds itself, and stores the result on the message so later reads reuse it.
        if (dataMap == null) {
            Map<String, String> flat = new ArrayMap<>(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    flat.put(key, (String) value);
                }
            }
            dataMap = flat;
        }

        Map<String, String> data = dataMap;
        Map<String, String> d = new HashMap<>(data);

        // Title from data; if missing, allow notification title as a soft fallback
        String title = d.get("title");
        // The notification part is built from the extras only when it is needed and present.
        RemoteMessage.Notification notification = null;
        if (title == null && notification == null && NotificationParams.isNotification(extras)) {
            notification = message.getNotification();
        }
        if (title == null && notification != null) {
            title = (String) notification.getTitle();
        }
        // A message with neither a data title nor a notification title shows nothing.
        if (title == null) return;

        // Body from data; if missing, use notification body or an empty string
        String bodyStr = d.get("body");
        // Repeated here because a title found in the data skips the build above.
        if (bodyStr == null && notification == null && NotificationParams.isNotification(extras)) {
            notification = message.getNotification();
        }
        if (bodyStr == null && notification != null && notification.getBody() != null) {
            bodyStr = (String) notification.getBody();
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
        String apiKey = SessionStore.getInstance().getToken();
        // With a blank API key the token is not sent anywhere.
        if (StringsKt.isBlank(apiKey)) return;

        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ApiCallCoroutine(token, 1, null));
    }
}
