/*
 * Hands out the app's one ApiService: the Retrofit client that ServiceFactory's value 7 builds
 * (base URL, 60 s timeouts, logging, the JSON converter). It is made on first use and kept while
 * the base URL setting stays the same; a new setting (another stand-in server) gets a new client.
 *
 * ApiService is a Java interface whose methods take the continuation last: Retrofit runs them as
 * suspend calls and Kotlin sees them as suspend functions, so the request helpers call them
 * directly and read the reply's body().
 */
package unnamed

import app.melrivia.repository.ApiService

object ApiClient {
    private var baseUrl: String? = null
    private var service: ApiService? = null

    @JvmStatic
    @Synchronized
    fun service(): ApiService {
        val url = System.getProperty("melrivia.base_url")
        val built = service
        if (built != null && url == baseUrl) {
            return built
        }
        val created = ServiceFactory(7).invoke() as ApiService
        baseUrl = url
        service = created
        return created
    }

    /**
     * Makes one request with the signed-in session's token. A failure comes back as a failed
     * Result; an IllegalStateException (a cancellation among them) is thrown on.
     */
    suspend fun <T> call(request: suspend ApiService.(token: String) -> T): Result<T> = try {
        Result.success(service().request(ApiClient2.currentSessionKey()))
    } catch (e: IllegalStateException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
