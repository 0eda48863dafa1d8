/*
 * The business profile's `liveData { }` block (AnalyzeViewModel.getProfile): a loading state, then
 * the owner's business profile (ApiClient2.getBusinessDetailProfile, the getBusinessProfile route), which
 * EditBusinessProfileFragment's onChanged draws.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class BusinessProfileLoad(
    private val viewModel: ViewModelHolderActivity,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(viewModel.getRepository().getBusinessDetailProfile())
    }
}
