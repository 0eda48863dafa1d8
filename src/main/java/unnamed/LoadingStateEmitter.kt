package unnamed

import unnamed.CouponApiProvider as SessionInfo

class LoadingStateEmitter(
    private val session: SessionInfo,
    private val key: String,
    private val mode: Int
) {
    suspend operator fun invoke(collector: ResultEmitter) {
        collector.emit(TaskResult(status = LoadState.LOADING))
        val repository = session.getRepository()
        // Mode 0 looks up by key; any other mode looks up by token.
        val data: Any? = if (mode == 0) repository.fetchByKey(key) else repository.fetchByToken(key)
        collector.emit(data)
    }
}
