/*
 * An immutable record tying a stored id to a TransportContext and an EventInternal. It has value
 * equality over all three fields, which must be non-null.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object object) {
        if (object==this) return true;
        if ( object instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) object;
            // Two instances are equal only when the id, the context and the event all match.
            if (((this.id==persistedEvent.id) && this.transportContext.equals(persistedEvent.transportContext)) && this.event.equals(persistedEvent.event)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long id is folded into an int by XORing its high and low halves. For example, id
        // 2^32 + 1 becomes 1 ^ 1 = 0. The result is then mixed with the other two hashes by
        // alternating multiplication and XOR with 1000003.
        return ((((((int) ((this.id >>> 32) ^ this.id)) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
