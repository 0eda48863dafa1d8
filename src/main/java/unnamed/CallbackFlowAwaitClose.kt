/*
 * A channel flow whose block must leave the channel closed for send when it returns. Otherwise it
 * reports an illegal state about the missing awaitClose and returns null.
 */
package unnamed

class CallbackFlowAwaitClose<T>(
    private val block: Function2<Any?, Any?, Any?>,
    context: ChainedTransform,
    capacity: Int,
    onBufferOverflow: OverflowPolicy
) : ChannelFlowBase<T>(block, context, capacity, onBufferOverflow, 0) {

    /**
     * Copies keep the same block and change only the context, capacity and overflow policy.
     */
    override fun create(context: ChainedTransform, capacity: Int, onBufferOverflow: OverflowPolicy): ChannelFlowBase<T> {
        return CallbackFlowAwaitClose<T>(block, context, capacity, onBufferOverflow)
    }

    override suspend fun produceImpl(scope: ResultConsumer<T>): Any? {
        super.produceImpl(scope)
        if (scope.channel.isClosedForSend) {
            return Unit
        }
        Logger2.illegalState("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        return null
    }
}
