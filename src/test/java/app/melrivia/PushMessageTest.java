package app.melrivia;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.melrivia.ui.Flows;
import app.melrivia.util.NotifPoll;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import unnamed.NotificationHelper;

/** A push message or a poll of the server shows notifications that open the list, and sets the badge. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void aPushMessageIsShownAndSetsTheBadge() throws Exception {
        Bundle data = new Bundle();
        data.putString("title", "A coupon was sold");
        data.putString("body", "Dental checkup and cleaning was bought.");
        data.putString("unread", "4");
        data.putString("notification_id", "77");
        data.putString("category", "sale");
        FireBaseService service = Robolectric.buildService(FireBaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        runUntil(() -> Integer.valueOf(4).equals(NotificationHelper.badgeCounter.getValue()));

        Notification notification = shown().get(0);
        assertEquals("A coupon was sold", title(notification));
        assertEquals("melrivia_sale", notification.getChannelId());
        assertEquals("1", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("melrivia_notification"));
    }

    private static ListenableWorker.Result poll() throws Exception {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), new WorkerParameters.RuntimeExtras(),
                0, 0, direct, Dispatchers.getDefault(), new WorkManagerTaskExecutor(direct), new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context context, String name, WorkerParameters parameters) {
                        return null;
                    }
                }, null, null);
        ListenableFuture<ListenableWorker.Result> result = new NotifPoll.Worker(RuntimeEnvironment.getApplication(), params).startWork();
        runUntil(result::isDone);
        return result.get();
    }

    @Test
    public void pollingNotifiesAtMostThreeNewUnreadItems() throws Exception {
        // The first poll only remembers the newest notification; a later one notifies the new
        // unread ones, newest first and at most three, and sets the badge to all unread.
        String token = Flows.signIn("09120000001", 1, "Sara Ahmadi");
        assertEquals(ListenableWorker.Result.success(), poll());
        assertTrue(shown().isEmpty());

        JsonArray notifications = StandInServer.shared().userFor(token).getAsJsonArray("notifications");
        for (int id = 11; id <= 14; id++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id));
            item.addProperty("category", "coupon");
            item.addProperty("title", "New coupon " + id);
            item.addProperty("body", "");
            item.addProperty("unread", 1);
            notifications.add(item);
        }
        assertEquals(ListenableWorker.Result.success(), poll());
        List<String> titles = new ArrayList<>();
        for (Notification notification : shown()) titles.add(title(notification));
        titles.sort(null);
        assertEquals(List.of("New coupon 12", "New coupon 13", "New coupon 14"), titles);
        runUntil(() -> Integer.valueOf(5).equals(NotificationHelper.badgeCounter.getValue()));

        // Nothing new: no more notifications.
        poll();
        assertEquals(3, shown().size());
    }
}
