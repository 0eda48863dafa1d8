/*
 * Keeps the latest SessionConfig emitted by configClient in an atomic reference, collecting from
 * the moment of construction in the given context. Readers go through getSessionConfig, which
 * blocks for the first emission when nothing has been collected yet. isRefreshAllowed derives a
 * cache-age decision from the stored fetch time and duration, and postConfigValues writes a full
 * config back through the client.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigFetcher(
    context: CoroutineContext,
    val timeSource: TimeSource,
    val configClient: ConfigClient
) {
    /**
     * Null until the collector or getSessionConfig stores the first value.
     */
    val sessionConfig: AtomicReference<SessionConfig> = AtomicReference()

    init {
        CoroutineScope(context).launch {
            configClient.data.collect { sessionConfig.set(it) }
        }
    }

    fun getSessionConfig(): SessionConfig {
        if (sessionConfig.get() == null) {
            // runBlocking blocks the calling thread until the client emits once.
            val loaded = runBlocking {
                configClient.data.first()
            }
            // another thread may have stored a value in the meantime
            while (!sessionConfig.compareAndSet(null, loaded) && sessionConfig.get() == null) {
            }
        }
        return sessionConfig.get()!!
    }

    fun isRefreshAllowed(): Boolean {
        val fetchTime: Long? = getSessionConfig().cacheUpdatedTime
        val cacheDuration: Int? = getSessionConfig().cacheDuration
        if (fetchTime != null && cacheDuration != null) {
            // Example: fetched at 1000 s, duration 3600 s, now 2000 s, so 1000 < 3600 and refresh
            // is refused; a missing time or duration always allows refresh.
            if (timeSource.currentTime().seconds - fetchTime < cacheDuration) {
                return false
            }
        }
        return true
    }

    suspend fun postConfigValues(config: SessionConfig) {
        try {
            // Replaces the whole stored config; only IOException is logged and swallowed, and
            // other exceptions propagate.
            configClient.updateData { config }
        } catch (e: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
