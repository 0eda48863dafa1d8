/*
 * A channel flow whose block must leave the channel closed for send when it returns. Otherwise it
 * throws an IllegalStateException about the missing awaitClose.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowAwaitClose<T>(
    private val block: Function2<Any?, Any?, Any?>,
    context: ChainedTransform,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBase<T>(block, context, capacity, onBufferOverflow, 0) {

    /**
     * Copies keep the same block and change only the context, capacity and overflow policy.
     */
    override fun create(context: ChainedTransform, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlowBase<T> {
        return CallbackFlowAwaitClose<T>(block, context, capacity, onBufferOverflow)
    }

    override suspend fun produceImpl(scope: ProducerScope<T>): Any? {
        super.produceImpl(scope)
        if (scope.channel.isClosedForSend) {
            return Unit
        }
        throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }
}
