/*
 * Coroutine steps for coupon panel settings: one emits a loading state, then the repository result
 * for a flag change; the other posts a panel password with the session key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TaskResult>.emitPanelEnabled(viewModel: CouponDetailViewModel, sampleId: String, value: Boolean) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    val data = viewModel.repository.setPanelPassword(sampleId, sampleId, value)
    emit(data)
}

internal suspend fun setPanelPassword(password: String, confirmation: String, enabled: Boolean): Any? {
    // Enabled is sent as 1 and disabled as 0.
    val response = ApiClient.service().setPanelPassword(MainRepository.currentSessionKey(), password, confirmation, if (enabled) 1 else 0)
    return handleResponse(response, TaskResult.DEFAULT_CONVERTER)
}
