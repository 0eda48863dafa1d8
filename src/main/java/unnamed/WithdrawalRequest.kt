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
        emitReply(scope) {
            ApiClient.service().sendIncomeRequest(Session.currentSessionKey(), amount, sheba)
        }
    }
}
