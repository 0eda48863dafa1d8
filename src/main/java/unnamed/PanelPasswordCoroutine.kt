/*
 * Coroutine steps for coupon panel settings: one emits a loading state, then the repository result
 * for a flag change; the other posts a panel password with the session key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TaskResult<Unit>>.emitPanelEnabled(viewModel: CouponDetailViewModel, sampleId: String, value: Boolean) {
    emit(TaskResult(state = LoadState.LOADING))
    val data = viewModel.repository.fetchWithFlag(sampleId, value)
    emit(data)
}

internal suspend fun setPanelPassword(password: String, confirmation: String, enabled: Boolean): Any? {
    // Enabled is sent as 1 and disabled as 0.
    val body = ApiClient.apiService().setPanelPassword(MainRepository.currentSessionKey(), password, confirmation, if (enabled) 1 else 0).body()
    return taskResultOf(body, TaskResult, body)
}
