/*
 * Finishes dependency setup, keeps a static reference to the application, initialises MapLibre and
 * the notification channels, then chooses how notifications arrive. When the Play Services check
 * succeeds, it queues cancellation of the work named melrivia_notif_poll and stops. Otherwise it
 * enqueues a periodic NotifPoll$Worker under that same name, so the cancel branch targets exactly
 * the work the polling branch creates.
 */
package app.melrivia;

import android.app.Application;

import app.melrivia.util.NotifPoll$Worker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.maplibre.android.MapLibre;

import unnamed.AppComponent;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.IndexedCallback;
import unnamed.NetworkRequestHolder;
import unnamed.NotificationHelper;
import unnamed.OperationLauncher;
import unnamed.OperationTracer;
import unnamed.PeriodicRequestBuilder;
import unnamed.PlayServicesChecker;
import unnamed.PlayServicesInfo;
import unnamed.RangeUtils;
import unnamed.RequestBuilder;
import unnamed.ScheduledRequest;
import unnamed.SerialTaskQueue;
import unnamed.TaskDispatcher;
import unnamed.WorkChain;
import unnamed.WorkConstraints;
import unnamed.WorkScheduler;
import unnamed.WorkSpecification;
import kotlin.collections.CollectionsKt;

public final class App extends Application implements ComponentOwner {
    /**
     * Makes inject resolve the component only once per instance.
     */
    public boolean injected = false;
    public static App instance;

    public final ComponentManager componentManager = new ComponentManager(new TaskDispatcher(24, this));

    /**
     * Runs the one-time component lookup and then Application.onCreate. onCreate reaches the
     * superclass only through this call, so super.onCreate must stay here even when the guard
     * skips the lookup.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // Resolves the component; this class has no members to inject
            ((AppComponent) componentManager.getComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        inject();
        // Set after injection and before any work is scheduled, because other code reads
        // App.instance, for example the token handler in FireBaseService.
        instance = this;

        MapLibre.getInstance(this);

        NotificationHelper.createChannels(this);

        // With Play Services, push messages deliver notifications and polling is cancelled;
        // otherwise a periodic worker polls for them
        WorkScheduler workScheduler = WorkScheduler.getInstance(this);
        boolean playServicesAvailable;
        try {
            // Only a result of 0 counts as available. Any throwable from the check is treated as
            // unavailable, so startup falls back to polling instead of failing.
            playServicesAvailable = PlayServicesChecker.instance.checkAvailability(this, PlayServicesInfo.versionCode) == 0;
        } catch (Throwable e) {
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            OperationTracer tracer = (OperationTracer) workScheduler.configuration.tracer;
            String label = "CancelWorkByName_".concat("melrivia_notif_poll");
            SerialTaskQueue serialExecutor = (SerialTaskQueue) workScheduler.taskExecutor.serialExecutor;
            OperationLauncher.launch(tracer, label, serialExecutor, new IndexedCallback(20, workScheduler));
            // Returning here skips building the periodic request.
            return;
        }

        RequestBuilder builder = new PeriodicRequestBuilder(1, NotifPoll$Worker.class);
        WorkSpecification spec = (WorkSpecification) builder.spec;
        // 15 minute interval; flex kept within 5 to 15 minutes
        spec.intervalDuration = 900000L;
        // coerceIn keeps the first value between the bounds; 900000 already lies within 300000 to
        // 900000, so the flex equals the whole interval.
        spec.flexDuration = RangeUtils.coerceIn(900000L, 300000L, 900000L);
        LinkedHashSet set = new LinkedHashSet<>();
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Set triggers = CollectionsKt.toSet(set);
        WorkConstraints constraints = new WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpecification) builder.spec).constraints = constraints;
        List list = Collections.singletonList((ScheduledRequest) builder.build());
        new WorkChain(workScheduler, "melrivia_notif_poll", 2, list, 0).enqueue();
    }
}
