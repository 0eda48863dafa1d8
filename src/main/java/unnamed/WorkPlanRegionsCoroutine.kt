/*
 * Requests work plan regions for a city, province and title using the current session key, and
 * passes the response body to extractWork.
 */
package unnamed

class WorkPlanRegionsCoroutine(
    val session: Session,
    val cityId: Long,
    val provinceId: Long,
    val workPlanTitleId: String
) {
    suspend operator fun invoke(): Any? {
        val body = ApiClient.create().getWorkPlanRegions(
            Session.currentSessionKey(),
            cityId,
            provinceId,
            workPlanTitleId
        ).body
        return extractWork(body, TaskResult.Companion, body)
    }
}
