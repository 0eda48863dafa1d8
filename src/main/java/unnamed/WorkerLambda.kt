/*
 * With kind 0, invoke just calls worker.runWorker(). Any other kind runs a kind-0 copy inside
 * worker.workerJob. It turns a WorkerStoppedException into Resolution.ResetWorkerStatus and any
 * other failure into Resolution.Failed, then passes the outcome, wrapped in bo0, to
 * worker.workDatabase.runInTransaction.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class WorkerLambda(private val kind: Int, private val worker: WorkerWrapper) {
    suspend operator fun invoke(): Any {
        if (kind == 0) {
            return worker.runWorker()
        }

        val waitTimeoutAndDispatch = try {
            val context = worker.workerJob
            val runWorker = WorkerLambda(0, worker)
            val obj = withContext(context) { runWorker.invoke() }
            obj as WorkerWrapper.Resolution
        } catch (e: WorkerStoppedException) {
            WorkerWrapper.Resolution.ResetWorkerStatus(e.reason)
        } catch (e: CancellationException) {
            // Cancellation yields the same Failed outcome as an unexpected error, but it is not
            // logged.
            WorkerWrapper.Resolution.Failed()
        } catch (e: Throwable) {
            val tag = Logger.tagWithPrefix("WorkerWrapper")
            Logger.get().error(tag, "Unexpected error in WorkerWrapper", e)
            WorkerWrapper.Resolution.Failed()
        }

        val transactionResult = worker.workDatabase.runInTransaction(bo0(waitTimeoutAndDispatch, 1, worker))
        return transactionResult
    }
}
