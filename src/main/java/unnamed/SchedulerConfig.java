/*
 * Holds the executor, backend registry, work scheduler, event store and synchronization guard, all
 * final and passed in together. The logger is named after the TransportRuntime class, not this one.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerConfig {
	public final Executor executor;
	public final BackendRegistry backendRegistry;
	public final WorkScheduler workScheduler;

	public final EventStore eventStore;
	public final SynchronizationGuard guard;


    public SchedulerConfig(
            Executor executor,
            BackendRegistry backendRegistry,
            WorkScheduler workScheduler,
            EventStore eventStore,
            SynchronizationGuard guard
    ) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

 	public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
}
