/*
 * Finishes dependency setup, keeps a static reference to the application, initialises MapLibre and
 * the notification channels, then chooses how notifications arrive. When the Play Services check
 * succeeds, it queues cancellation of the work named melrivia_notif_poll and stops. Otherwise it
 * enqueues a periodic NotifPoll.Worker under that same name, so the cancel branch targets exactly
 * the work the polling branch creates.
 */
package app.melrivia;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.melrivia.util.NotifPoll;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.concurrent.TimeUnit;

import org.maplibre.android.MapLibre;

import unnamed.AppComponent;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.NotificationHelper;

public final class App extends Application implements ComponentOwner, Configuration.Provider {
    /**
     * Makes inject resolve the component only once per instance.
     */
    public boolean injected = false;
    public static App instance;

    public final ComponentManager componentManager = new ComponentManager(this);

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

    /**
     * WorkManager's default configuration, for when it initialises on demand: a host that doesn't
     * run the manifest's startup provider before onCreate (Robolectric) gets WorkManager this way.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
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
        WorkManager workScheduler = WorkManager.getInstance(this);
        boolean playServicesAvailable;
        try {
            // Only a result of 0 counts as available. Any throwable from the check is treated as
            // unavailable, so startup falls back to polling instead of failing.
            playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
        } catch (Throwable e) {
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            workScheduler.cancelUniqueWork("melrivia_notif_poll");
            // Returning here skips building the periodic request.
            return;
        }

        // 15 minute interval; the builder keeps the flex within 5 to 15 minutes, here the whole
        // interval
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(NotifPoll.Worker.class, 900000L, TimeUnit.MILLISECONDS);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        // A poll already scheduled under the name is kept
        workScheduler.enqueueUniquePeriodicWork("melrivia_notif_poll", ExistingPeriodicWorkPolicy.KEEP, builder.build());
    }
}
