/*
 * Holds the executor, event store, synchronizer and two clocks, all final and passed in together.
 * The logger is named after the zn2 class, not this one.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerConfig {
	public final Executor executor;
	public final oi1 eventStore;
	public final a03 synchronizer;

	public final w52 clock;
	public final w52 uptimeClock;


    public SchedulerConfig(
            Executor executor,
            oi1 eventStore,
            a03 synchronizer,
            w52 clock,
            w52 uptime
    ) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.synchronizer = synchronizer;
        this.clock = clock;
        this.uptimeClock = uptime;
    }

 	public static final Logger LOGGER = Logger.getLogger(zn2.class.getName());
}
