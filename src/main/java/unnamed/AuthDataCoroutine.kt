/*
 * The `liveData { }` block of the identity-document screen (AuthFragment): a loading state, then
 * the account's authentication data (getAuthenticationData). Kind 0 runs when the screen opens;
 * kind 1 when the user submits (ClickHandler): it first sends the code and the uploaded documents
 * (editBusinessDocument) and, once the server takes them, reads the data again, so the screen
 * shows the new status. A refusal is an error state carrying the server's reason (DocumentsRefused).
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class AuthDataCoroutine(
    private val viewModel: AuthViewModel,
    private val kind: Int,
) : suspend (LiveDataScope<TaskResult>) -> Unit {
    constructor(completion: Continuation<*>?, viewModel: AuthViewModel, kind: Int) : this(viewModel, kind)

    // What kind 1 sends: the licence or membership number, then the addresses of the national
    // card, the licence and the education document.
    private var documents: Array<String> = emptyArray()

    constructor(viewModel: AuthViewModel, code: String, nationalCard: String, licence: String, education: String) :
        this(viewModel, 1) {
        documents = arrayOf(code, nationalCard, licence, education)
    }

    override suspend fun invoke(scope: LiveDataScope<TaskResult>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        if (kind == 1) {
            val refusal =
                try {
                    val response = ApiClient.service().submitAuthDocs(
                        Session.currentSessionKey(), documents[0], documents[1], "", documents[2], documents[3],
                    )
                    val body = response.body()
                    if (body == null) "HTTP " + response.code() else if (body.result != "success") body.descriptionStatus else null
                } catch (e: Exception) {
                    scope.emit(TaskResult.DEFAULT_CONVERTER.error(e))
                    return
                }
            if (refusal != null) {
                scope.emit(TaskResult.DEFAULT_CONVERTER.error(DocumentsRefused(refusal)))
                return
            }
        }
        scope.emit(viewModel.repository.getAuthenticationData())
    }
}

/** The server's refusal of the sent documents; the submit shows its reason (ClickHandler). */
class DocumentsRefused(reason: String) : Exception(reason)
