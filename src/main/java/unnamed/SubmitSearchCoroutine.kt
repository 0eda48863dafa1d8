/*
 * Submits a large request through the plan view model's repository, emitting a loading state first
 * and then the repository's result. The string list is comma-joined and sent in one of two final
 * arguments, chosen by joinWithoutSpaces.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import app.melrivia.step.Status

internal suspend fun FlowCollector<Any?>.submitSearch(
        values: ArrayList<String>,
        viewModel: AnalyzeViewModel,
        title: String, description: String,
        categoryId: Long?, price: String,
        latitude: Double?, longitude: Double?,
        address: String, phone: String, contactName: String, extraInfo: String,
        count: Int, regionId: Long?, cityId: Long?, currency: String,
        typeId: Long?, note: String, joinWithoutSpaces: Boolean
) {
    emit(TaskResult(null, Status.LOADING, null, 0))
    // An empty list joins to an empty string; the list "a b", "c" gives "a b,c", which becomes
    // "ab,c" when joinWithoutSpaces is set.
    val joined = values.joinToString(",")
    val repository = viewModel.repository
    // The joined values go to one of the last two arguments; the other one stays empty.
    val data = repository.addBusinessAddress(
            title, description, categoryId, price,
            latitude, longitude,
            address, phone, contactName, extraInfo,
            count, regionId, cityId, currency,
            typeId, note,
            if (joinWithoutSpaces) "" else joined,
            if (joinWithoutSpaces) joined.replace(" ", "") else ""
    )
    emit(data)
}

