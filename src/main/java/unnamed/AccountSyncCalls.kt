/*
 * The six account requests AccountSyncCoroutine syncs into ModelCache, one per kind, run through
 * ApiClient2.handle (SuspendCallContinuation.kt): 0 bought coupons, 1 bookmarks, 2 income,
 * 3 income history, 4 analyze, 5 the auth record.
 */
package unnamed

class SuspendCallContinuation(private val kind: Int, private val client: ApiClient2) : suspend () -> Any? {
    override suspend fun invoke(): Any? = client.handle(kind)
}
