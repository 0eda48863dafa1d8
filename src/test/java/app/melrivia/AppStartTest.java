package app.melrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.melrivia.util.NotifPoll;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The program's start: the manifest's App runs its onCreate under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void withoutPlayServicesTheNotificationPollIsScheduledAndChannelsExist() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.instance);

        List<WorkInfo> polls = WorkManager.getInstance(app).getWorkInfosForUniqueWork("melrivia_notif_poll").get(10, TimeUnit.SECONDS);
        assertEquals(1, polls.size());
        assertEquals(WorkInfo.State.ENQUEUED, polls.get(0).getState());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(notifications.getNotificationChannels().isEmpty());
    }

    /** A device with Play services, where push messages bring the notifications. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void withPlayServicesAPollLeftFromBeforeIsCancelled() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        WorkManager work = WorkManager.getInstance(app);
        work.enqueueUniquePeriodicWork("melrivia_notif_poll", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(NotifPoll.Worker.class, 15, TimeUnit.MINUTES).build()).getResult().get(10, TimeUnit.SECONDS);

        app.onCreate();

        List<WorkInfo> polls = work.getWorkInfosForUniqueWork("melrivia_notif_poll").get(10, TimeUnit.SECONDS);
        assertEquals(1, polls.size());
        assertEquals(WorkInfo.State.CANCELLED, polls.get(0).getState());
    }
}
