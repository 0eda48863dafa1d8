/*
 * The push-token registration that follows the token request after sign-in (TokenCallback kind
 * 14): a loading result, then the server's answer to the token (fcmTokenUpdate through ApiClient2),
 * which MainActivity's result observer reads to keep the token and start the update check.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

class TokenRegistration(private val token: String) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
        scope.emit(Session().fcmTokenUpdate(token))
    }
}
