/*
 * Contract for scheduling a TaggedDelegate and returning its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {

    ScheduledFuture schedule(TaggedDelegate task);
}
