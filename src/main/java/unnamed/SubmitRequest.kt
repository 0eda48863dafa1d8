/*
 * The business profile form's save (ClickHandler3, BusinessUserSubProfileFragment): emits a
 * loading TaskResult, then sends the form through the view model's repository
 * (editBusinessProfile) and emits its result, which SubmitObserver shows. The values come in the
 * order ClickHandler3 reads them; the repository call puts them in the route's order. The image
 * sent is the profile image's newest uploaded url (ViewFinder.profileImageUrl).
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class SubmitRequest(
    completion: Continuation<*>?,
    private val viewModel: AnalyzeViewModel,
    private val firstName: String,
    private val lastName: String,
    private val telephone: String,
    private val genderPosition: Int,
    private val description: String,
    private val licenceNumber: String,
    private val educationLevel: String,
    private val email: String,
    private val expertiseKeys: String,
    private val telegram: String,
    private val instagram: String,
    private val website: String,
    private val whatsapp: String,
    private val paymentType: Int,
    private val activityFieldId: Int,
    private val expertiseGroupIds: String,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val result = viewModel.getRepository().editBusinessProfile(
            firstName, lastName, telephone, genderPosition.toString(), licenceNumber, email, educationLevel,
            description, expertiseKeys, telegram, instagram, whatsapp, website, ViewFinder.profileImageUrl ?: "",
            paymentType.toString(), activityFieldId, expertiseGroupIds,
        )
        scope.emit(result)
    }
}
