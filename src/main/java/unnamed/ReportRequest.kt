/*
 * The liveData block of a report sent from a report dialog (DialogClickListener kind 0, a
 * business, and kind 5, a money coupon): it sends the text to the report route
 * (page_report_type names what is reported, id which one) and emits the reply, a TaskResult, for
 * the page's observer.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class ReportRequest(
    private val viewModel: ViewModelHolderActivity,
    private val text: String,
    private val id: String,
    private val reportType: String,
) : suspend (LiveDataScope<Any?>) -> Unit {
    // sendReport sends (text, page_report_type, id) to the report route. A cancelled request
    // (the page closed) has nothing to show.
    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.emit(viewModel.repository.sendReport(text, id, reportType))
}
