package app.melrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
