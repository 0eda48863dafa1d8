/*
 * The `liveData { }` blocks of the income screens: a loading state, then the server's answer, or
 * the failure as an error state, so the screen shows the message and keeps what it drew from the
 * cache. Kind 10: the income history (IncomeHistoryFragment, getIncomeHistory: totals and
 * withdrawals); kind 11: the income details (ShebaFragment, getIncomeDetails: authentication
 * status, balances, Sheba number); kind 20: the user's profile (EditProfileFragment and
 * ImageResultCallback, getProfile).
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class AuthFlowCollector(
    private val viewModel: Any?,
    private val kind: Int,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(completion: Continuation<*>?, viewModel: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        emitReply(scope) {
            val api = ApiClient.service()
            val token = Session.currentSessionKey()
            when (kind) {
                10 -> api.getIncomeHistory(token)
                20 -> api.getProfile(token)
                else -> api.getIncomeDetails(token)
            }
        }
    }
}

/**
 * The income, profile, analysis and withdrawal blocks' common steps: a loading state, then the
 * reply's body, an empty body as an HTTP error, or the failure as an error state.
 */
internal suspend fun emitReply(scope: LiveDataScope<TaskResult>, call: suspend () -> retrofit2.Response<*>) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val result =
        try {
            val response = call()
            val body: Any? = response.body()
            if (body != null) {
                TaskResult.DEFAULT_CONVERTER.success(body)
            } else {
                TaskResult.DEFAULT_CONVERTER.error(IllegalStateException("HTTP " + response.code()))
            }
        } catch (e: Exception) {
            TaskResult.DEFAULT_CONVERTER.error(e)
        }
    scope.emit(result)
}
