/*
 * Two lookups emit a loading PlaylistWidget10 TaskResult, then fetch by the given key through the
 * provider's repository and emit the fetched result, so observers see loading first.
 */
package unnamed

suspend fun lookupByKeyR2(scope: CoroutineScope2, provider: ViewModelHolderActivity, key: String) {
    // Emit a loading state before the request
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = provider.getRepository()
    val result = client.fetchByKeyR2(key)
    scope.emit(result)
}

suspend fun lookupByName(scope: CoroutineScope2, provider: ViewModelHolderActivity, key: String) {
    scope.emit(TaskResult.DEFAULT_CONVERTER.loading())
    val client = provider.getRepository()
    val result = client.fetchByName(key)
    scope.emit(result)
}
