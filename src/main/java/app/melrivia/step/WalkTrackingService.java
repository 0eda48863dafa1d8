/*
 * Runs a foreground service that counts a user's walking steps for one session and keeps the
 * running total in the shared preferences held by store. onStartCommand checks permission, user
 * and boot count, reseeds the session keys on a "walk.START" intent, then goes foreground and
 * registers hardware step sensors plus one accelerometer. onSensorChanged feeds each event into
 * fusion, either through the built-in accelerometer peak detector or through per-sensor counter
 * snapshots, and fusion.best always holds the highest count. persistProgress writes that best
 * snapshot, refreshes the notification and calls requestSave, which launches a WalkSyncTask.
 * stopTracking is the single shutdown path, and the stopping flag makes it run only once.
 */
package app.melrivia.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

import app.melrivia.mobile.R;
import app.melrivia.repository.ApiService;
import app.melrivia.ui.MainActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ApiLevelCompat;
import unnamed.AppHelpers;
import unnamed.BuilderUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.app.ServiceCompat;
import unnamed.InjectableService;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.ranges.RangesKt;
import unnamed.MotionStepDetector;
import androidx.core.app.NotificationCompat;
import android.content.pm.ServiceInfo;
import unnamed.PriceFormatter;
import unnamed.CommonUtils;
import unnamed.ServiceLambda;
import unnamed.ServiceRunnable;
import unnamed.SortKeyComparator;
import unnamed.StepCreditTracker;
import unnamed.StepFusion;
import unnamed.StepSnapshot;
import unnamed.StepStreak;
import unnamed.WalkSyncTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The service is its own SensorEventListener, so registerListener(this, ...) sends every sensor's
 * events to onSensorChanged, and unregisterListener(this) in stopTracking and onDestroy removes
 * all of them in one call.
 */
public final class WalkTrackingService extends InjectableService implements SensorEventListener {

    /**
     * The same id is used for startForeground and for the later notify calls, so each update
     * replaces the foreground notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 50401;
    public static final int DEFAULT_MODE = 0;

    public ApiService apiService;
    public StepCreditTracker store;

    public SensorManager sensors;
    public Sensor stepSensor;
    /**
     * This instance is replaced with a fresh one whenever a hardware sensor raises its count,
     * which discards its baseline, arming state and step streak.
     */
    public MotionStepDetector detector = new MotionStepDetector();
    public StepFusion fusion;
    /**
     * Holds only hardware counter and detector sensors that accepted registration; stepSensor
     * holds the single accelerometer that did.
     */
    public final ArrayList<Sensor> registeredSensors = new ArrayList<>();
    public boolean useAccelerometer, sensorsRegistered;
    /**
     * fallbackSteps counts accelerometer steps inside the current motion window, which starts at
     * motionWindowStart and restarts when motion steps are more than 2 s apart.
     */
    public int fallbackSteps;
    /**
     * These times and those below are elapsedRealtime milliseconds; lastHardwareProgress is the
     * last moment a hardware sensor raised its step count.
     */
    public long motionWindowStart, lastMotionTime, lastHardwareProgress;
    public long lastSaveTime, lastLogTime, lastNotifyTime, nextSaveTime;
    public int logCount;
    /**
     * stopping makes stopTracking run once and makes onStartCommand refuse later commands;
     * savePending stops requestSave from launching overlapping syncs; foregroundStarted tells
     * stopTracking whether a final sync may run under the foreground notification.
     */
    public boolean savePending, stopping, foregroundStarted;

    /**
     * The job in this scope is cancelled in onDestroy, which also cancels any WalkSyncTask
     * launched through it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            PriceFormatter.newJob().plus(Dispatchers.getMain().getImmediate()));
    /**
     * Runs on the main looper, so watchdogTask and the sensor callbacks work on the same thread as
     * the fields they share.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Lazy largeIcon = LazyKt.lazy(new ServiceLambda(26, this));
    public final ServiceRunnable watchdogTask = new ServiceRunnable(21, this);

    @Override public final IBinder onBind(Intent intent) { return null; }

    /**
     * Creates the low-importance "walk_tracking" channel on API 26 and later, which
     * buildNotification uses for every notification.
     */
    @Override public final void onCreate() {
        super.onCreate();
        store = new StepCreditTracker(this);
        sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
        CommonUtils.logDeviceSensors(this);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            ApiLevelCompat.verify();
            manager.createNotificationChannel(
                    new NotificationChannel("walk_tracking", "قدم‌شمار گامیار", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * The order matters: the stop and permission checks come first, then an optional session
     * reseed, then the active and boot check, and only then foreground start and sensor
     * registration.
     */
    @Override public final int onStartCommand(Intent intent, int flags, int id) {
        if (intent != null) {
            intent.getAction();
        }
        CommonUtils.hasActivityPermission(this);
        store.isActive();

        // Nothing in this class clears stopping, so once shutdown has begun every further command
        // is refused until the service is created again.
        if (stopping) return START_NOT_STICKY;

        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "walk.STOP")) {
            String message = "";
            stopTracking(message);
            return START_NOT_STICKY;
        }

        // A missing "displayed" extra defaults to 5000, which makes the reseed condition below
        // false, so such a command can only resume an existing session.
        int requestedDisplayed = intent != null ? intent.getIntExtra("displayed", 5000) : 5000;
        String userId = CommonUtils.hasActivityPermission(this) ? AppHelpers.getInstance().getUserId() : null;
        if (!CommonUtils.hasActivityPermission(this) || StringsKt.isBlank(userId == null ? "" : userId)) {
            String message = "برای شمارش قدم، دسترسی فعالیت بدنی لازم است";
            stopTracking(message);
            return START_NOT_STICKY;
        }

        boolean start = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "walk.START");
        // A new session keeps the credit the server already confirmed and only counts up to 5000 displayed steps.
        if (start && !store.isActive() && requestedDisplayed < 5000) {
            SharedPreferences prefs = store.prefs;
            int confirmed = intent.getIntExtra("confirmed", 0);
            // The boot count is stored so that later checks can spot a reboot; -1 is used when the
            // setting is absent.
            int bootCount = Settings.Global.getInt(getContentResolver(), Settings.Global.BOOT_COUNT, -1);
            // Stored as "start" and compared with SensorEvent.timestamp values in onSensorChanged
            // to ignore readings from before this session.
            long startNanos = SystemClock.elapsedRealtimeNanos();
            int localSteps = store.getStepSnapshot().steps;
            // credited is the part of the displayed steps not yet confirmed, limited to the local
            // steps. Example: displayed 1200, confirmed 1000, local 300 gives credited 200,
            // credited_local 100, base 900, and limit 300 + 5000 - 1200 = 4100.
            int credited = RangesKt.coerceIn(requestedDisplayed - confirmed, 0, localSteps);
            int uploadBefore = prefs.getInt("upload_before", -1);
            int uploadCount = prefs.getInt("upload_count", 0);
            int uploadLocal = prefs.getInt("upload_local", 0);
            // clear() wipes every key of the previous session; only the three upload values are
            // written back, and only when uploadBefore is set and store.isUploadCurrent() holds.
            SharedPreferences.Editor editor = prefs.edit().clear();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The day key is formatted in that time zone, and Locale.US keeps the digits ASCII
            // whatever the device locale is.
            format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
            String day = format.format(new Date());
            editor.putString("day", day);
            String owner = AppHelpers.getInstance().getUserId();
            int limit = localSteps + 5000 - requestedDisplayed;
            editor.putString("owner", owner == null ? "" : owner)
                    .putBoolean("active", true).putInt("steps", localSteps).putBoolean("managed", true)
                    .putInt("base", requestedDisplayed - localSteps).putInt("confirmed", RangesKt.coerceIn(confirmed, 0, 5000))
                    .putInt("credited_local", localSteps - credited)
                    .putInt("limit", limit > 5000 ? 5000 : limit)
                    .putLong("start", startNanos).putInt("boot", bootCount);
            if (uploadBefore >= 0 && store.isUploadCurrent()) {
                editor.putInt("upload_before", uploadBefore);
                editor.putInt("upload_count", uploadCount);
                editor.putInt("upload_local", uploadLocal);
            }
            editor.apply();
        }

        // Checked after any reseed: a session that is not active, or one recorded under another
        // boot count, is ended, because hardware step counters restart from zero after a reboot.
        if (!store.isActive() || store.prefs.getInt("boot", -1) != Settings.Global.getInt(getContentResolver(), Settings.Global.BOOT_COUNT, -1)) {
            String message = "";
            stopTracking(message);
            return START_NOT_STICKY;
        }

        try {
            if (Build.VERSION.SDK_INT >= 34) ServiceCompat.startForeground(this, NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH);
            else startForeground(NOTIFICATION_ID, buildNotification());
            // Set only after startForeground succeeds, so stopTracking leaves the final sync under
            // a notification only when one is actually shown.
            foregroundStarted = true;
            // Guards against double registration when onStartCommand runs again for a session
            // already being tracked; fusion is rebuilt from the saved snapshot and saved sensor
            // source.
            if (!sensorsRegistered) {
                StepSnapshot snapshot = store.getStepSnapshot();
                String sensorSource = store.prefs.getString("sensor_source", "");
                fusion = new StepFusion(snapshot, sensorSource == null ? "" : sensorSource);
                String source = store.prefs.getString("sensor_source", "");
                useAccelerometer = (source == null ? "" : source).equals("accelerometer");
                Iterable preferred;
                // A saved source of "accelerometer" means this session already fell back, so
                // hardware sensors are skipped. A walk.START reseed clears that key, so it carries
                // over only to restarts without a reseed.
                if (useAccelerometer) {
                    preferred = CollectionsKt.emptyList();
                } else {
                    preferred = CollectionsKt.plus(sensors.getSensorList(Sensor.TYPE_STEP_COUNTER), sensors.getSensorList(Sensor.TYPE_STEP_DETECTOR));
                }
                for (Object item : preferred) {
                    Sensor sensor = (Sensor) item;
                    boolean registered = sensors.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, 0);
                    sensor.getType(); sensor.getName(); sensor.isWakeUpSensor();
                    if (registered) registeredSensors.add(sensor);
                }
                // Accelerometers are tried in SortKeyComparator(17) order. The first that
                // registers at a 20000 µs period (50 Hz) with no batching latency becomes
                // stepSensor, and the loop stops there.
                for (Sensor accelerometer : (List<Sensor>) CollectionsKt.sortedWith(sensors.getSensorList(Sensor.TYPE_ACCELEROMETER), new SortKeyComparator(17))) {
                    boolean registered = sensors.registerListener(this, accelerometer, 20_000, 0);
                    accelerometer.getName(); accelerometer.isWakeUpSensor();
                    if (registered) {
                        stepSensor = accelerometer;
                        break;
                    }
                }
                // Tracking needs at least one working source; if only the accelerometer
                // registered, it becomes the primary counter.
                sensorsRegistered = !registeredSensors.isEmpty() || stepSensor != null;
                if (registeredSensors.isEmpty() && stepSensor != null) useAccelerometer = true;

                // Starting lastHardwareProgress at registration time means the fallback needs at
                // least 12 s after this point before it can fire.
                lastSaveTime = lastHardwareProgress = SystemClock.elapsedRealtime();
                store.getStepSnapshot();
                store.getLocalCredit();
                store.getConfirmedSteps();
                store.getPendingSteps();
                store.getTotalSteps();
                lastLogTime = SystemClock.elapsedRealtime();
                logCount = 0;
                if (!sensorsRegistered) {
                    String message = "سنسور قدم‌شمار قابل‌اعتماد روی این دستگاه در دسترس نیست";
                    stopTracking(message);
                    return START_NOT_STICKY;
                }
            }
        } catch (SecurityException security) {
            Log.e("WalkSensors", "START_FAILED SecurityException: " + security.getMessage());
            String message = "دسترسی فعالیت بدنی را دوباره فعال کنید";
            stopTracking(message);
            return START_NOT_STICKY;
        } catch (IllegalStateException foreground) {
            Log.e("WalkSensors", "START_FAILED IllegalStateException: " + foreground.getMessage());
            String message = "برای شروع شمارش، گامیار را باز کنید و دوباره شروع را بزنید";
            stopTracking(message);
            return START_NOT_STICKY;
        }

        // Removing before posting keeps a single watchdog chain when start commands repeat.
        handler.removeCallbacks(watchdogTask);
        handler.post(watchdogTask);
        return START_STICKY;
    }

    /**
     * Stops all callbacks and sensors, then cancels the scope's job so pending syncs do not
     * outlive the service.
     */
    @Override public final void onDestroy() {
        store.isActive();
        handler.removeCallbacksAndMessages(null);
        sensors.unregisterListener(this);
        CoroutineScope scope = this.scope;
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
            super.onDestroy();
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    /**
     * Every event repeats the active and boot-count check, so a session ended or reseeded
     * elsewhere stops the listener on its next reading.
     */
    @Override public final void onSensorChanged(SensorEvent event) {
        if (!store.isActive() || store.prefs.getInt("boot", -1) != Settings.Global.getInt(getContentResolver(), Settings.Global.BOOT_COUNT, -1)) {
            String message = "";
            stopTracking(message);
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Only the chosen accelerometer counts, and samples stamped before the session start
            // are ignored.
            if (!Intrinsics.areEqual(event.sensor, stepSensor) || event.timestamp < store.prefs.getLong("start", 0L)) return;
            float[] values = event.values;
            if (values.length < 3) return;
            // In accelerometer mode, a sample not newer than the best snapshot cannot add steps
            // again after a restart.
            if (useAccelerometer && event.timestamp <= ((StepSnapshot) fusion.best).timestamp) return;
            MotionStepDetector motion = detector;
            long sample = event.timestamp;
            float ax = values[0], ay = values[1], accelerationZ = values[2];
            int motionStepCount = 0;
            // Finite readings only; the magnitude is low-pass filtered and a step is a peak well above that baseline.
            if (Math.abs(ax) <= Float.MAX_VALUE && Math.abs(ay) <= Float.MAX_VALUE
                    && Math.abs(accelerationZ) <= Float.MAX_VALUE && sample > motion.lastTimestamp) {
                double x = ax, y = ay, z = accelerationZ;
                double magnitude = Math.sqrt(z * z + (y * y + x * x));
                // The earlier <= Float.MAX_VALUE tests already reject NaN and infinity; this test
                // drops magnitudes outside 0.1 to 50 m/s², while a phone at rest reads about 9.8.
                if (!(magnitude < 0.1) && !(magnitude > 50.0)) {
                    long previous = motion.lastTimestamp;
                    long elapsed;
                    if (previous != 0L && (elapsed = sample - previous) <= 2_000_000_000L) {
                        // alpha = 1 - exp(-dt / 0.8 s). Example: at 50 Hz dt is 0.02 s, so alpha
                        // is about 0.025 and the baseline moves 2.5% toward the new magnitude. The
                        // first sample, or a gap over 2 s, reseeds the baseline instead.
                        double alpha = 1.0 - Math.exp(-(elapsed / 1E09) / 0.8);
                        double baseline = motion.baseline = (magnitude - motion.baseline) * alpha + motion.baseline;
                        motion.lastTimestamp = sample;
                        double deviation = magnitude - baseline;
                        // Hysteresis: the signal must fall back within 0.25 of the baseline to
                        // re-arm, then rise at least 1.2 above it to count. Nothing counts in the
                        // first 0.5 s after a reseed.
                        if (deviation < 0.25) {
                            motion.armed = true;
                        }
                        if (sample - motion.startTime >= 500_000_000L && motion.armed && !(deviation < 1.2)) {
                            motion.armed = false;
                            StepStreak streak = motion.streak;
                            long lastStep = streak.lastStepTime;
                            // Peaks closer than 280 ms are ignored; a peak within 1.6 s of the
                            // previous one extends the streak, otherwise the streak restarts at 1.
                            // Example: peaks at 0, 0.5, 1.0 and 1.5 s credit 4 at 1.5 s, and a
                            // burst of three then a pause credits nothing.
                            if (sample > lastStep && (lastStep <= 0L || sample - lastStep >= 280_000_000L)) {
                                int count = lastStep > 0L && sample - lastStep <= 1_600_000_000L ? streak.count + 1 : 1;
                                streak.count = count;
                                streak.lastStepTime = sample;
                                // The first three steps of a streak are credited together on the fourth.
                                if (count == 4) motionStepCount = 4;
                                else if (count > 4) motionStepCount = 1;
                            }
                        }
                    } else {
                        motion.baseline = magnitude;
                        motion.startTime = sample;
                        motion.lastTimestamp = sample;
                        motion.armed = true;
                    }
                }
            }
            if (motionStepCount > 0) {
                long currentTime = SystemClock.elapsedRealtime();
                // As primary counter, motion steps go straight onto best, capped by the allowed
                // credit; raw -1 marks a snapshot that has no hardware counter value.
                if (useAccelerometer) {
                    int allowed = store.getAllowedCredit();
                    int steps = Math.min(((StepSnapshot) fusion.best).steps + motionStepCount, allowed);
                    fusion.best = new StepSnapshot(steps, -1L, sample);
                    fusion.bestSource = "accelerometer";
                    // Logging is throttled to the first five events, then one every 30 s.
                    if (++logCount <= 5 || currentTime - lastLogTime >= 30_000) {
                        lastLogTime = currentTime;
                    }
                    persistProgress();
                    return;
                }
                // In hybrid mode motionSteps is a parallel count seeded from best when negative;
                // it replaces best only when it gets ahead of the hardware count.
                int allowed = store.getAllowedCredit();
                int motionSteps = fusion.motionSteps;
                if (motionSteps < 0) {
                    motionSteps = ((StepSnapshot) fusion.best).steps;
                    fusion.motionSteps = motionSteps;
                }
                int steps = Math.min(motionSteps + motionStepCount, allowed);
                fusion.motionSteps = steps;
                StepSnapshot best = (StepSnapshot) fusion.best;
                if (steps > best.steps) {
                    fusion.best = new StepSnapshot(steps, -1L, Math.max(best.timestamp, sample));
                    fusion.bestSource = "motion";
                }
                persistProgress();
                long motionStart = motionWindowStart;
                // A gap of more than 2 s between motion steps starts a new window, so
                // fallbackSteps measures only continuous walking.
                if (motionStart == 0 || currentTime - lastMotionTime > 2_000) {
                    motionWindowStart = currentTime;
                    fallbackSteps = 0;
                    motionStart = currentTime;
                }
                lastMotionTime = currentTime;
                fallbackSteps += motionStepCount;
                // Hardware counters that stay silent while walking is detected are dropped for the rest of the session.
                if (fallbackSteps >= 8 && currentTime - motionStart >= 12_000 && currentTime - lastHardwareProgress >= 12_000) {
                    for (Sensor registeredSensor : registeredSensors) sensors.unregisterListener(this, registeredSensor);
                    registeredSensors.clear();
                    useAccelerometer = true;
                    Log.w("WalkSensors", "FALLBACK accelerometer: sustained walking without hardware progress; recovered=" + fallbackSteps + "; hardware disabled until next session");
                    int fallbackLimit = store.getAllowedCredit();
                    int current = ((StepSnapshot) fusion.best).steps;
                    fusion.best = new StepSnapshot(current > fallbackLimit ? fallbackLimit : current, -1L, sample);
                    fusion.bestSource = "accelerometer";
                    fallbackSteps = 0;
                    persistProgress();
                    return;
                }
            }
            return;
        }
        // Hardware events count only while not in accelerometer mode and only from sensors still
        // registered, so events arriving after a fallback are ignored.
        if (!useAccelerometer && registeredSensors.contains(event.sensor)) {
            store.getStepSnapshot();
            float raw = event.values.length > 0 ? event.values[0] : Float.NaN;
            // Values must be finite, non-negative and fit in an int; step detector events must
            // also be positive.
            if (Float.isNaN(raw) || Float.isInfinite(raw) || raw < 0f || raw > Integer.MAX_VALUE) return;
            if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER && event.sensor.getType() != Sensor.TYPE_STEP_DETECTOR) return;
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR && raw <= 0f) return;

            // The key joins type, name, vendor and wake-up flag and is saved as sensor_source. It
            // is compared with fusion.initialSource, which StepFusion received from that saved
            // value.
            String keyName = event.sensor.getType() + ":" + event.sensor.getName() + ":" + event.sensor.getVendor() + ":" + event.sensor.isWakeUpSensor();
            Long counterValue = event.sensor.getType() == Sensor.TYPE_STEP_COUNTER ? Long.valueOf((long) raw) : null;
            long timestamp = event.timestamp;
            long start = store.prefs.getLong("start", 0L);
            int allowed = store.getAllowedCredit();
            LinkedHashMap sources = (LinkedHashMap) fusion.sources;
            StepSnapshot initial = (StepSnapshot) fusion.initial;
            String initialSource = (String) fusion.initialSource;
            // A sensor other than the saved source is used only for events newer than the initial
            // snapshot, so it cannot replay older readings.
            if (keyName.equals(initialSource) || timestamp > initial.timestamp) {
                Object stored = sources.get(keyName);
                if (stored == null) {
                    if (!keyName.equals(initialSource)) {
                        // A sensor seen for the first time is seeded from the initial snapshot;
                        // for any sensor but the saved source, a new StepSnapshot is built from
                        // just the initial step count.
                        initial = new StepSnapshot(initial.steps, 6);
                    }
                    sources.put(keyName, initial);
                    stored = initial;
                }
                StepSnapshot result = (StepSnapshot) stored;
                long lastTimestamp = result.timestamp;
                int previousSteps = result.steps;
                if (counterValue != null) {
                    long counter = counterValue;
                    if (timestamp < start) {
                        // Counter readings from before the session only set the reference value.
                        if (counter >= 0L && timestamp > lastTimestamp && lastTimestamp < start) {
                            result = StepSnapshot.copy(result, 0, counter, timestamp, 1);
                        }
                    } else if (counter >= 0L && timestamp > lastTimestamp) {
                        long previousRaw = result.raw;
                        // Steps grow by the counter delta, limited to the room left under the
                        // allowed credit. Example: previous raw 10500, counter 10530, steps 40,
                        // allowed 50 gives room 10 and steps 50. A counter below the previous raw
                        // adds nothing, but it becomes the new reference.
                        int room = allowed - previousSteps;
                        int steps = previousSteps + (int) Math.min(previousRaw >= 0L && counter >= previousRaw ? counter - previousRaw : 0L,
                                room < 0 ? 0 : room);
                        result = new StepSnapshot(steps, counter, timestamp);
                    }
                } else if (timestamp >= start && timestamp > lastTimestamp) {
                    // Each step detector event adds one step, capped at the allowed credit.
                    int steps = previousSteps + 1;
                    result = StepSnapshot.copy(result, steps > allowed ? allowed : steps, 0L, timestamp, 2);
                }
                sources.put(keyName, result);
                int updated = result.steps;
                // The >= lets a source that ties the best take over as bestSource.
                if (updated >= ((StepSnapshot) fusion.best).steps) {
                    fusion.best = result;
                    fusion.bestSource = keyName;
                }
                if (updated > previousSteps) fusion.motionSteps = updated;
                // Hardware progress resets the motion window and the detector, so a fallback again
                // needs a fresh 12 s without hardware progress.
                if (updated > previousSteps) {
                    lastHardwareProgress = SystemClock.elapsedRealtime();
                    fallbackSteps = 0;
                    motionWindowStart = 0;
                    detector = new MotionStepDetector();
                }
            }
            long currentTime = SystemClock.elapsedRealtime();
            if (++logCount <= 5 || currentTime - lastLogTime >= 30_000) {
                event.sensor.getType();
                SystemClock.elapsedRealtimeNanos();
                store.prefs.getLong("start", 0L);
                lastLogTime = currentTime;
            }
            persistProgress();
        }
    }

    @Override public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * Saves the best snapshot and its source, asks for a sync, ends the session once the allowed
     * credit is reached, and otherwise refreshes the notification at most once every 2 s.
     */
    public final void persistProgress() {
        StepFusion step = fusion;
        StepSnapshot snapshot = (StepSnapshot) step.best;
        String source = (String) step.bestSource;
        int steps = snapshot.steps;
        SharedPreferences.Editor editor = store.prefs.edit().putInt("steps", steps)
                .putLong("raw", snapshot.raw).putLong("timestamp", snapshot.timestamp);
        editor.putString("sensor_source", source);
        editor.apply();
        requestSave();
        if (steps >= store.getAllowedCredit()) {
            String message = "";
            stopTracking(message);
            return;
        }
        if (SystemClock.elapsedRealtime() - lastNotifyTime >= 2_000) {
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
            lastNotifyTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * A sync starts only with pending steps, and only when 30 s have passed or at least 100 steps
     * are pending. Example: 40 pending 10 s after the last save waits, while 100 pending syncs at
     * once. savePending is set before the launch so later calls return early.
     */
    public final void requestSave() {
        if (savePending || stopping || store.getPendingSteps() == 0) return;
        long now = SystemClock.elapsedRealtime();
        if (now < nextSaveTime) return;
        if (now - lastSaveTime < 30_000 && store.getPendingSteps() < 100) return;
        lastSaveTime = now;
        savePending = true;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalkSyncTask(this, null, 1));
    }

    /**
     * Unregisters all sensors and the watchdog first, so no more events arrive. If a foreground,
     * managed session has more total than confirmed steps, a final WalkSyncTask is launched
     * instead of this method calling stopForeground and stopSelf itself.
     */
    public final void stopTracking(String message) {
        if (stopping) return;
        StringsKt.isBlank(message);
        stopping = true;
        store.setError(message);
        sensors.unregisterListener(this);
        sensorsRegistered = false;
        handler.removeCallbacks(watchdogTask);
        boolean foreground = foregroundStarted;
        boolean credited = foreground && store.isManaged() && store.getTotalSteps() > store.getConfirmedSteps();
        if (credited) BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalkSyncTask(this, null, 0));
        else { stopForeground(STOP_FOREGROUND_REMOVE); stopSelf(); }
    }

    /**
     * Different request codes (401 and 402) keep the open and stop PendingIntents apart; the stop
     * action sends "walk.STOP" back to onStartCommand. The text shows the store's step count and
     * states which sensor kind is counting.
     */
    public final Notification buildNotification() {
        PendingIntent open = PendingIntent.getActivity(this, 401, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stop = PendingIntent.getService(this, 402, new Intent(this, WalkTrackingService.class).setAction("walk.STOP"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "walk_tracking");
        builder.setSmallIcon(R.drawable.ic_notif_small);
        builder.setLargeIcon((Bitmap) largeIcon.getValue());
        builder.setColor(getColor(R.color.colorPrimary));
        SpannableString title = new SpannableString("گامیار در حال شمارش قدم‌هاست");
        title.setSpan(new AbsoluteSizeSpan(12, true), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setContentTitle(title);
        int steps = store.getStepSnapshot().steps;
        String text = BuilderUtils.append(new StringBuilder(), steps,
                useAccelerometer ? " قدم | شمارش با حسگر حرکت" : " قدم در این نشست | شمارش با حسگر قدم");
        SpannableString content = new SpannableString(text);
        content.setSpan(new AbsoluteSizeSpan(11, true), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setContentText(content);
        builder.setContentIntent(open);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        NotificationCompat.Action action = new NotificationCompat.Action(0, "توقف شمارش", stop);
        builder.addAction(action);
        return builder.build();
    }
}
