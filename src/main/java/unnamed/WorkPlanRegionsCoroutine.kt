/*
 * Requests work plan regions for a city, province and title using the current session key, and
 * passes the response to handleResponse.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WorkPlanRegionsCoroutine(
    val session: Session,
    val cityId: Long,
    val provinceId: Long,
    val workPlanTitleId: String
) : suspend (CoroutineScope) -> TaskResult {
    // ApiClient2 builds it as the compiled lambda was built, with its completion first.
    constructor(completion: Continuation<*>?, session: Session, cityId: Long, provinceId: Long, workPlanTitleId: String) :
        this(session, cityId, provinceId, workPlanTitleId)

    override suspend fun invoke(scope: CoroutineScope): TaskResult {
        val response = ApiClient.service().getWorkPlanRegions(
            Session.currentSessionKey(),
            cityId,
            provinceId,
            workPlanTitleId
        )
        return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
    }
}
