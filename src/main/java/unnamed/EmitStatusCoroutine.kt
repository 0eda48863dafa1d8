/*
 * Emits a key after incrementing the source's shared count, optionally mirroring it as an event.
 */
package unnamed

// Increments the shared counter, emits the key and, if requested, posts an event carrying the new count.
internal suspend fun FlowEmitter.emitStatus(countHolder: DateHolder, source: EventSource, key: Any?, isMirror: Boolean) {
    countHolder.value = source.fetcher().incrementCount()
    emit(key)
    if(isMirror) {
        // The event id is the key's hash, which is 0 for a null key.
        source.events.post(
                EventMessage(key.hashCode(), countHolder.value, key)
        )
    }
}
