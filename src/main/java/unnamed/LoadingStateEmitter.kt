package unnamed

import unnamed.CouponApiProvider as SessionInfo
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

// AddCouponBusinessFragment observes the results through CoroutineLiveDataKt.liveData.
private typealias ResultEmitter = LiveDataScope<Any?>

class LoadingStateEmitter(
    private val session: SessionInfo,
    private val key: String,
    private val mode: Int
) : suspend (ResultEmitter) -> Unit {
    // The fragment builds it as the compiled lambda was built, completion first.
    constructor(completion: Continuation<*>?, session: SessionInfo, key: String, mode: Int) : this(session, key, mode)

    override suspend operator fun invoke(collector: ResultEmitter) {
        collector.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val repository = session.getRepository()
        // Mode 0 looks up by key; any other mode looks up by token.
        val data: Any? = if (mode == 0) repository.fetchCoinCouponEdit(key) else repository.fetchCouponDetailForEdit(key)
        collector.emit(data)
    }
}
