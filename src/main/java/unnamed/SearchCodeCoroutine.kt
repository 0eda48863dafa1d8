/*
 * Runs one of three searches, chosen by which constructor built the object. Types 0 and 1 call the
 * code-search or search-click endpoint and convert the body into a task result. Type 2 pushes a
 * loading result and then a fetched page into a flow collector. Constructors set the fields once,
 * and invokeSuspend only reads them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SearchCodeCoroutine : suspend (CoroutineScope) -> TaskResult {
    private var type = 0
    private var session: Session? = null
    private var payload: Any? = null
    private var region: String? = null
    private var pageNumber = 0
    private var filter: String? = null

    constructor(
        session: Session,
        region: String?,
        pageNumber: Int,
        filter: String?,
        payload: String?
    ) {
        this.session = session
        this.region = region
        this.pageNumber = pageNumber
        this.filter = filter
        this.payload = payload
    }

    // ApiClient2 builds both as the compiled lambda was built, with its completion first.
    constructor(completion: Continuation<*>?, session: Session, region: String?, pageNumber: Int, filter: String?, payload: String?) :
        this(session, region, pageNumber, filter, payload)

    constructor(completion: Continuation<*>?, session: Session, region: String?, filter: String?, payload: String?, pageNumber: Int) :
        this(session, region, filter, payload, pageNumber)

    override suspend fun invoke(scope: CoroutineScope): TaskResult = invokeSuspend(scope) as TaskResult

    /**
     * This overload differs from the first only in parameter order, with pageNumber last, so the
     * argument order at the call site decides whether type 0 or type 1 is used.
     */
    constructor(
        session: Session,
        region: String?,
        filter: String?,
        payload: String?,
        pageNumber: Int
    ) {
        type = 1
        this.session = session
        this.region = region
        this.filter = filter
        this.payload = payload
        this.pageNumber = pageNumber
    }

    /**
     * Session stays null here, and the page fetch gets its session from the provider instead.
     */
    constructor(
        pageNumber: Int,
        payload: RepositoryProvider,
        region: String?,
        filter: String?
    ) {
        this.type = 2
        this.payload = payload
        this.region = region
        this.pageNumber = pageNumber
        this.filter = filter
    }

    // For the paged search branch the receiver is the flow collector.
    suspend fun invokeSuspend(receiver: Any?): Any? {
        when (type) {
            0 -> {
                val api = ApiClient.service()
                // Type 0 sends no session key, unlike type 1, which reads it when the call runs.
                val res = api.getCode(region, pageNumber, filter, payload as String?)
                return handleResponse(res, TaskResult.DEFAULT_CONVERTER)
            }

            1 -> {
                val api = ApiClient.service()
                val key = Session.currentSessionKey()
                val res =
                    api.searchClick(key, region, filter, payload as String?, pageNumber)
                return handleResponse(res, TaskResult.DEFAULT_CONVERTER)
            }

            else -> {
                val x = receiver as FlowCollector<Any?>
                // Loading is emitted before the fetch so collectors see it first. The page result
                // follows, and the method returns Unit, so callers get the data only through the
                // flow.
                x.emit(TaskResult.DEFAULT_CONVERTER.loading())
                val result = (payload as RepositoryProvider)
                    .session()
                    .getCode(
                        pageNumber,
                        region.orEmpty(),
                        filter.orEmpty(),
                        RepositoryProvider.currentFilter
                    )
                x.emit(result)
                return Unit
            }
        }
    }
}
