/*
 * Performs one of two DataStore operations, chosen by the constructor that built it. Id 0 loads
 * the current data into a ValueHolder and stores the counter in a Ref.IntRef. Id 1 applies a
 * transform to the stored value and writes the result back when it changed. Each branch casts the
 * params back to that constructor's types, so the params must match the id.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

class DataStoreUpdate private constructor(
    private val id: Int,
    private val dataStore: EventSource,
    private val param1: Any,
    private val param2: Any
) {

    constructor(key: ValueHolder, holder: EventSource, timeProvider: Ref.IntRef) :
        this(0, holder, key, timeProvider)

    constructor(holder: EventSource, action: ChainedTransform, transform: Function2<Any?, Any?, Any?>) :
        this(1, holder, action, transform)

    suspend operator fun invoke(): Any? {
        return if (id == 0) updateDate() else updateValue()
    }

    private suspend fun updateDate() {
        val hotCache = param1 as ValueHolder
        val timeWrapper = param2 as Ref.IntRef
        try {
            hotCache.current = dataStore.actions.value.execute(ActionCoroutine(3, null))
            timeWrapper.element = (dataStore.counter().current() as Number).toInt()
        } catch (e: CorruptionException) {
            // On a CorruptionException, the held value is written back and the write's result
            // becomes the day count.
            timeWrapper.element = (dataStore.write(hotCache.current, true) as Number).toInt()
        }
    }

    private suspend fun updateValue(): Any? {
        val transform = param1 as ChainedTransform
        val func = param2 as Function2<Any?, Any?, Any?>
        val valueMap = dataStore.read(true)
        val newValue = runInContext(transform, CoroutineWorker2(func, valueMap, null, 12))
        val immutableKey = valueMap.value
        // The stored hash guards against callers mutating the cached value in place
        return if (immutableKey.hashCode() == valueMap.valueHash) {
            // The store is written only when the transform gives a different value, so an
            // unchanged result causes no write.
            if (valueMap.value != newValue) {
                dataStore.write(newValue, true)
            }
            newValue
        } else {
            throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }
}
