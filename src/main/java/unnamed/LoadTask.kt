/*
 * liveData blocks the screens observe, one kind per load:
 * kind 21: the search screen's filter lists (expertises, centre types, insurances, provinces)
 *   from getAllFilters, emitted LOADING, then SUCCESS with the GetAllFiltersModel or ERROR.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import app.melrivia.step.Status
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

class LoadTask(completion: Continuation<*>?, private val owner: Any?, private val kind: Int) :
    suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        if (kind != 21) throw IllegalArgumentException("kind $kind")
        scope.emit(TaskResult(null, Status.LOADING, null, 0))
        val result = try {
            val response = ApiClient.service().getAllFilters(ApiClient2.currentSessionKey())
            val body = response.body()
            if (response.isSuccessful && body != null) TaskResult(body, Status.SUCCESS, null, 0)
            else TaskResult(null, Status.ERROR, IllegalStateException("getAllFilters: HTTP " + response.code()), 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TaskResult(null, Status.ERROR, e, 0)
        }
        scope.emit(result)
    }
}
