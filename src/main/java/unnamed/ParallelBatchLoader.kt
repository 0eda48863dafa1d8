/*
 * Starts one coroutine per AsyncSource and collects their indexed results from a shared channel
 * into an array with one slot per source. Once every slot has been filled, it passes a copy of the
 * array to the finisher. After that, it does the same again for each later batch of updates, until
 * the channel closes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ParallelBatchLoader(
    private val jobs: Array<AsyncSource>,
    private val holder: SourceHolder,
    private val finisher: ArrayFirstNonDefault,
    private val context: Transformer
) {

    suspend fun run(scope: CoroutineScope) {
        val n = jobs.size
        if (n == 0) return
        // خانه‌هایی که هنوز مقداری نگرفته‌اند با UNSET علامت می‌خورند
        val results = arrayOfNulls<Any?>(n)
        // Slots start as UNSET so that the first arrival for an index can be told apart from a
        // later update. The check is by identity, so it works even when the delivered value is
        // null.
        java.util.Arrays.fill(results, 0, n, Sentinels.UNSET)
        val channel = Channel<IndexedValue<Any?>>(n)
        val pending = AtomicInteger(n)

        for (i in 0 until n) {
            scope.launch(block = ListingPageFetch(jobs, i, pending, channel, null))
        }

        // Counts the slots that are still UNSET. It reaches 0 only after each index has delivered
        // at least once; for example, n = 3 needs values for 0, 1 and 2.
        var currentDone = n
        val seen = ByteArray(n)
        var gen = 1.toByte()

        // receiveCatching gives null once the channel is closed, and that ends the outer loop.
        var first = channel.receiveCatching().getOrNull()
        while (first != null) {
            var v: IndexedValue<Any?>? = first
            while (v != null) {
                val idx = v.index
                val previouslyPending = results[idx] === Sentinels.UNSET
                results[idx] = v.value
                if (previouslyPending) currentDone--
                // مهم: هر index فقط یک‌بار در هر نسل محاسبه شود
                if (seen[idx] != gen) {
                    seen[idx] = gen
                    v = channel.tryReceive().getOrNull()
                } else {
                    // A second value for the same index within one drain stops the drain. That
                    // value has already been stored, so the batch finishes with the latest value.
                    break
                }
            }
            if (currentDone == 0) {
                // copyInto throws IndexOutOfBoundsException if holder.sources.size is smaller than
                // n; any extra slots stay null.
                val sources = arrayOfNulls<Item>(holder.sources.size)
                @Suppress("UNCHECKED_CAST")
                results.copyInto(sources as Array<Any?>)
                finisher.invoke(context, sources)
            }
            // A new generation lets each index be taken once more in the next drain without
            // clearing seen.
            gen = (gen + 1).toByte()
            first = channel.receiveCatching().getOrNull()
        }
    }
}
