/*
 * Thin suspend wrappers around a transform call and a steps request with zeroed arguments.
 */
package unnamed

import app.melrivia.repository.ApiService

suspend fun transformStepsInput(transformer: Transformer, steps: Any?) {
    transformer.transform(steps)
}

suspend fun fetchSteps(apiService: ApiService, key: String) =
    apiService.getSteps(key, 0, 0.0, 0.0)
