/*
 * Abstract receiver of events that reports its keys and size and handles each event with a
 * context; DEFAULT_SINK is a shared no-op instance.
 */
package unnamed;

import java.util.Set;

public abstract class EventSink {

    public static final NoOpEventSink DEFAULT_SINK = new NoOpEventSink();

    public abstract Set keys();

    public abstract int size();

    public abstract void handle(Event event, EventContext context);
}
