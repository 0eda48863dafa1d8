/*
 * Builds the query for one page of a listing search from a filter and fetches it through the
 * filter's repository. It emits a loading result into the scope before the fetched result.
 * Parameters go into an insertion-ordered map, so page and field always come first. Which filter
 * keys are sent depends on whether the search field read from AppData equals 1, and on whether a
 * nearby search was asked for.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import app.melrivia.step.Status
import kotlin.coroutines.Continuation

class ListingPageFetcher(
    completion: Continuation<*>?,
    private val page: Int,
    private val filter: FilterState,
    private val nearby: Boolean,
    private val latitude: Double,
    private val longitude: Double,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult(null, Status.LOADING, null, 0))

        val fieldValue = AppData.searchField
        // A field value of 1 sends the center, insurance, gender and night-open filters. Any other
        // value sends the expertise and installment ids instead.
        val isDirect = fieldValue == 1

        val params = arrayOf("page" to page.toString(), "field" to fieldValue.toString())
        val paramMap = linkedMapOf(*params)

        if (filter.name.isNotBlank()) paramMap["filter_name"] = filter.name.trim()

        val sortOption = filter.sort
        // Sort 0 is never sent, and sort 3 is sent only when isDirect. For example, sort 3 with
        // field 2 adds no sort key.
        if (sortOption != 0 && !(sortOption == 3 && !isDirect)) {
            paramMap["sort"] = sortOption.toString()
        }

        val expertiseGroup = filter.expertiseGroupId
        if (expertiseGroup != 0L) paramMap["expertise_group_id"] = expertiseGroup.toString()

        if (isDirect) {
            val centerGroup = filter.centerGroupId
            if (centerGroup != 0L) paramMap["center_group_id"] = centerGroup.toString()

            val insuranceId = filter.insuranceId
            if (insuranceId != 0L) paramMap["insurance_id"] = insuranceId.toString()

            val gender = filter.gender
            if (gender.isNotEmpty()) paramMap["gender"] = gender

            val nightOpen = filter.nightOpen
            // night_open is added only together with a nonzero center group.
            if (nightOpen && filter.centerGroupId != 0L) paramMap["night_open"] = "1"
        } else {
            val expertiseId = filter.subFieldId
            if (expertiseId != 0L) paramMap["expertise_id"] = expertiseId.toString()

            val installmentId = filter.installmentId
            if (installmentId != 0L) paramMap["installment_id"] = installmentId.toString()
        }

        // A nearby search sends coordinates and leaves out the country and zone filters.
        if (nearby) {
            paramMap["near"] = "1"
            paramMap["lat"] = latitude.toString()
            paramMap["long"] = longitude.toString()
        } else {
            val countryId = filter.countryId
            if (countryId != 0L) paramMap["country_id"] = countryId.toString()

            val zoneId = filter.zoneId
            if (zoneId != 0L) paramMap["zone_id"] = zoneId.toString()
        }

        val apiClient = filter.getRepository()
        val result = apiClient.searchAll(paramMap)
        scope.emit(result)
    }
}
