/*
 * Emits a loading result, then looks up the query by name when mode is nonzero or by key when it
 * is 0, and emits the result.
 */
package unnamed

class ResponseLoader(private val mode: Int, private val viewModel: ViewModelHolderActivity, private val query: String) {

    suspend operator fun invoke(scope: CoroutineScope2) {
        scope.emit(TaskResult(status = LoadState.LOADING))
        val repo = viewModel.getRepository()
        val result = if (mode != 0) {
            repo.fetchByName(query)
        } else {
            repo.fetchByKey(query)
        }
        scope.emit(result)
    }
}
