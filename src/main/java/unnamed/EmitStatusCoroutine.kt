/*
 * Emits a key after incrementing the source's shared count, optionally mirroring it as an event.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Increments the shared counter, emits the key and, if requested, posts an event carrying the new count.
internal suspend fun FlowCollector<Any?>.emitStatus(countHolder: Ref.IntRef, source: EventSource, key: Any?, isMirror: Boolean) {
    countHolder.element = source.fetcher().incrementCount()
    emit(key)
    if(isMirror) {
        // The event id is the key's hash, which is 0 for a null key.
        source.events.post(
                EventMessage(key.hashCode(), countHolder.element, key)
        )
    }
}
