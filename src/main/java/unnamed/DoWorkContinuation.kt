/*
 * Runs the wrapped worker's doWork, except in mode 0, which throws IllegalStateException instead.
 */
package unnamed

import androidx.work.CoroutineWorker

internal class DoWorkContinuation(
    private val worker: CoroutineWorker,
    private val mode: Int
) {
    suspend fun invokeSuspend(): Any? {
        when (mode) {
            0 -> throw IllegalStateException("Not implemented")
        }
        return worker.doWork()
    }
}
