/*
 * A suspend-function object that, when invoked with any scope, requests one information entry by
 * the stored id from the API service.
 */
package unnamed

import app.melrivia.repository.ApiService
import kotlinx.coroutines.CoroutineScope

class FetchInformationContinuation(
    private val informationId: Int
) : suspend (CoroutineScope) -> Any? {

    // loads the information entry and maps its body; null when the response has no body
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service: ApiService = ApiClient.service()
        val response = service.getInformation(informationId)
        return response.body()?.text
    }
}
