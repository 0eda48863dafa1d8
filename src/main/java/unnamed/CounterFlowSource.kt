/*
 * A counter-backed data fetcher that guards blocks with a mutex and exposes an event flow as its
 * context. runLocked suspends until the mutex is free, while collectLocked never waits and lets
 * the block handle the busy case. The count is atomic, so reads and increments need no mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class CounterFlowSource(sourceName: String) : DataFetcher {
    private val monitor = Mutex()
    private val counter = AtomicCounter(0)
    private val events = BlockFlow(2, CounterEventsBlock(2, null))

    override val context: AsyncSource get() = events

    // Runs the block while holding the monitor.
    override suspend fun <R> runLocked(block: suspend () -> R): R {
        // The lock is taken before try, so a failed lock never reaches unlock; a nested runLocked
        // on this non-reentrant mutex would suspend forever.
        monitor.lock()
        try { return block() } finally { monitor.unlock() }
    }

    // Tells the block whether the monitor could be taken; unlocks only if it was taken here.
    override suspend fun <R> collectLocked(returns: suspend (Boolean) -> R): R {
        val locked = monitor.tryLock()
        try { return returns(locked) } finally { if (locked) monitor.unlock() }
    }

    override suspend fun fetchCount(): Int = counter.value.get()

    /**
     * Returns the new value: a count of 0 becomes 1, and 1 is returned.
     */
    override suspend fun incrementCount(): Int = counter.value.incrementAndGet()
}
