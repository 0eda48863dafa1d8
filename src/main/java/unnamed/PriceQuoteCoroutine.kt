/*
 * Four suspend functions each publish a loading TaskResult to the given CoroutineScope2, get a
 * client from the ViewModelHolderActivity, fetch a quote for the two strings and the Float amount,
 * and emit that result. Collectors see the loading state first and the outcome second.
 */
package unnamed

suspend fun quoteWithFloat(scope: CoroutineScope2, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    // Emit a loading state before the request
    scope.emit(TaskResult<MetadataView7>(loading = LoadState.LOADING))
    // The client is obtained only after the loading emit, so observers of the scope are already in
    // the loading state when getRepository runs.
    val client = repository.getRepository()
    val result = client.fetchWithFloat(firstValue, secondValue, amount)
    // The fetch result is emitted exactly as the client returns it.
    scope.emit(result)
}

/**
 * Same sequence as quoteWithFloat, differing only in calling fetchWithFloatC.
 */
suspend fun quoteWithFloatC(scope: CoroutineScope2, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult<MetadataView7>(loading = LoadState.LOADING))
    val client = repository.getRepository()
    val result = client.fetchWithFloatC(firstValue, secondValue, amount)
    scope.emit(result)
}

suspend fun quoteWithFloatD(scope: CoroutineScope2, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult<MetadataView7>(loading = LoadState.LOADING))
    val client = repository.getRepository()
    val result = client.fetchWithFloatD(firstValue, secondValue, amount)
    scope.emit(result)
}

suspend fun quoteWithFloatF(scope: CoroutineScope2, repository: ViewModelHolderActivity, firstValue: String, secondValue: String, amount: Float) {
    scope.emit(TaskResult<MetadataView7>(loading = LoadState.LOADING))
    val client = repository.getRepository()
    val result = client.fetchWithFloatF(firstValue, secondValue, amount)
    scope.emit(result)
}
