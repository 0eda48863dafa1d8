/*
 * A counter-backed data fetcher that guards blocks with a mutex and exposes an event flow as its
 * updateNotifications. lock suspends until the mutex is free, while tryLock never waits and lets
 * the block handle the busy case. The count is atomic, so reads and increments need no mutex.
 */
package unnamed

import androidx.datastore.core.InterProcessCoordinator
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class CounterFlowSource(sourceName: String) : InterProcessCoordinator {
    private val monitor = Mutex()
    private val counter = AtomicInteger(0)
    private val events: Flow<Unit> = flow {}

    override val updateNotifications: Flow<Unit> get() = events

    // Runs the block while holding the monitor.
    override suspend fun <R> lock(block: suspend () -> R): R {
        // The lock is taken before try, so a failed lock never reaches unlock; a nested lock
        // on this non-reentrant mutex would suspend forever.
        monitor.lock()
        try { return block() } finally { monitor.unlock() }
    }

    // Tells the block whether the monitor could be taken; unlocks only if it was taken here.
    override suspend fun <R> tryLock(returns: suspend (Boolean) -> R): R {
        val locked = monitor.tryLock()
        try { return returns(locked) } finally { if (locked) monitor.unlock() }
    }

    override suspend fun getVersion(): Int = counter.get()

    /**
     * Returns the new value: a count of 0 becomes 1, and 1 is returned.
     */
    override suspend fun incrementAndGetVersion(): Int = counter.incrementAndGet()
}
