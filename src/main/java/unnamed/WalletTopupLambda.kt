/*
 * Gets the API service and sends a wallet top-up with the current session key, subCol as text, and
 * intId.
 */
package unnamed

import app.melrivia.repository.ApiService

class WalletTopupLambda(val irr: Session, val subCol: Long, val intId: String) {

    suspend operator fun invoke(): Any {
        val service: ApiService = ApiClient.service()
        return service.walletTopup(
            Session.currentSessionKey(),
            subCol.toString(),
            intId
        )
    }
}
