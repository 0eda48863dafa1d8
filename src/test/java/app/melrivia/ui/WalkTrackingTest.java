package app.melrivia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Looper;

import java.time.Duration;

import app.melrivia.step.Status;
import app.melrivia.step.WalkTrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import server.StandInServer;
import unnamed.CoinStepsFragment;
import unnamed.TaskResult;

/** The walk tab's start button runs the walk tracking service, which counts the device's step sensors and saves the steps. */
@RunWith(RobolectricTestRunner.class)
public class WalkTrackingTest {
    private WalkTrackingService service;
    private ServiceController<WalkTrackingService> controller;

    // Signs the user in, opens the walk tab and waits for its walk page.
    private static CoinStepsFragment openWalkTab(String token) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS);
        CoinStepsFragment walk = WalkTabTest.walkTab(Flows.startTabs());
        Flows.runUntil(() -> walk.binding != null && walk.getViewModel().stepData.getValue() != null
                && ((TaskResult) walk.getViewModel().stepData.getValue()).status == Status.SUCCESS);
        return walk;
    }

    // Presses start and runs the service the press asked for on a device with these sensors.
    private void startWalking(CoinStepsFragment walk, Sensor... sensors) {
        walk.binding.btnStartWalk.performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("walk.START", start.getAction());
        controller = Robolectric.buildService(WalkTrackingService.class, start).create();
        service = controller.get();
        for (Sensor sensor : sensors) shadowOf(service.sensors).addSensor(sensor);
        controller.startCommand(0, 1);
    }

    private void sense(Sensor sensor, long afterStartNanos, float... values) {
        long start = service.store.prefs.getLong("start", 0L);
        shadowOf(service.sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, values).setTimestamp(start + afterStartNanos).build());
    }

    // The service's notification as last posted (it is refreshed at most every two seconds).
    private String notificationText() {
        Notification shown = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(50401);
        if (shown == null) shown = shadowOf(service).getLastForegroundNotification();
        return String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void stepCounterEventsAreCountedSavedAndShown() throws Exception {
        StandInServer server = StandInServer.shared();
        String token = Flows.signIn("09123330021", 1, "Nima");
        CoinStepsFragment walk = openWalkTab(token);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        startWalking(walk, counter);

        // The first reading is the counter's reference; 150 more steps are a save's worth.
        sense(counter, 1_000_000L, 10_000f);
        sense(counter, 2_000_000L, 10_150f);
        Flows.runUntil(() -> WalkTabTest.serverSteps(server, token, WalkTabTest.tehranDay(0)) == 150);
        Flows.runUntil(() -> walk.binding.txtStepsCount.getText().toString().equals("150"));
        assertEquals("در حال شمارش", walk.binding.btnStartWalk.getText().toString());

        // 40 more are too few to save at once; the notification's stop action saves them and ends the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sense(counter, 3_000_000L, 10_190f);
        assertTrue(notificationText().startsWith("190 "));
        assertEquals(150, WalkTabTest.serverSteps(server, token, WalkTabTest.tehranDay(0)));
        Notification.Action stop = shadowOf(service).getLastForegroundNotification().actions[0];
        controller.withIntent(shadowOf(stop.actionIntent).getSavedIntent()).startCommand(0, 2);
        Flows.runUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(190, WalkTabTest.serverSteps(server, token, WalkTabTest.tehranDay(0)));
        Flows.runUntil(() -> walk.binding.txtStepsCount.getText().toString().equals("190")
                && walk.binding.btnStartWalk.getText().toString().equals("شروع"));
    }

    @Test
    public void stepsOverTheDailyCapAreNotCounted() throws Exception {
        StandInServer server = StandInServer.shared();
        String token = Flows.signIn("09123330022", 1, "Nima");
        WalkTabTest.walked(token, 4900, WalkTabTest.tehranDay(0));
        CoinStepsFragment walk = openWalkTab(token);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        startWalking(walk, counter);

        sense(counter, 1_000_000L, 10_000f);
        sense(counter, 2_000_000L, 10_300f);
        Flows.runUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(5000, WalkTabTest.serverSteps(server, token, WalkTabTest.tehranDay(0)));
        Flows.runUntil(() -> walk.binding.txtStepsCount.getText().toString().equals("5,000"));
        assertFalse(walk.binding.btnStartWalk.isEnabled());
    }

    @Test
    public void withOnlyAnAccelerometerItsPeaksAreCounted() throws Exception {
        String token = Flows.signIn("09123330023", 1, "Nima");
        CoinStepsFragment walk = openWalkTab(token);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        startWalking(walk, accelerometer);

        // 50 samples a second at rest (9.8 m/s²) with a peak every half second: ten peaks in a row
        // are ten steps (the first three are credited with the fourth).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long at = 1_000_000L;
        for (int i = 0; i <= 250; i++, at += 20_000_000L) sense(accelerometer, at, 0f, 0f, i > 0 && i % 25 == 0 ? 12.8f : 9.8f);
        assertEquals(10, service.store.getStepSnapshot().steps);
        // After a pause, three peaks alone are no walk.
        at += 3_000_000_000L;
        for (int i = 0; i <= 75; i++, at += 20_000_000L) sense(accelerometer, at, 0f, 0f, i > 0 && i % 25 == 0 ? 12.8f : 9.8f);
        assertEquals(10, service.store.getStepSnapshot().steps);
        assertTrue(notificationText(), notificationText().contains("حسگر حرکت"));
    }
}
