/*
 * Emits a loading result to the collector, then emits the repository's record: mode zero uses
 * fetchRecordW and any other mode uses fetchRecordL.
 */
package unnamed

class LoadStateCoroutine(
    val holder: RepositoryProvider,
    val mode: Int,
) {

    suspend operator fun invoke(collector: CoroutineScope2) {
        val value = TaskResult(
            status = LoadState.LOADING
        )
        collector.emit(value)
        val sessionRepo = holder.getRepository()
        val result = if (mode == 0) sessionRepo.fetchRecordW() else sessionRepo.fetchRecordL()
        collector.emit(result)
    }
}
