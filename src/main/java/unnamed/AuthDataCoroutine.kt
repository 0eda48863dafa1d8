/*
 * The `liveData { }` block of the identity-document screen (AuthFragment): a loading state, then
 * the account's authentication data (getAuthenticationData). Kind 0 runs when the screen opens,
 * kind 1 when the user asks to refresh it (ClickHandler); both read the same route.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class AuthDataCoroutine(
    private val viewModel: AuthViewModel,
    private val kind: Int,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(completion: Continuation<*>?, viewModel: AuthViewModel, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(viewModel.repository.fetchRecordP())
    }
}
