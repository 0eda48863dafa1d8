/*
 * The `liveData { }` block of the income screen's withdrawal (ShebaFragment, kind 4): a loading
 * state, then the server's answer to add_withdrawal_request for the typed amount and Sheba
 * number (its descriptionTxt is shown), or the failure as an error state.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class WithdrawalRequest(
    private val client: ApiClient2,
    private val amount: String,
    private val sheba: String,
    private val kind: Int,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(completion: Continuation<*>?, client: ApiClient2, amount: String, sheba: String, kind: Int) :
        this(client, amount, sheba, kind)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val result =
            try {
                val response = ApiClient.service().sendIncomeRequest(Session.currentSessionKey(), amount, sheba)
                val body = response.body()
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
}
