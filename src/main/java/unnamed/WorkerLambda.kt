/*
 * With kind 0, invoke just calls worker.c(). Any other kind runs a kind-0 copy inside worker.l. It
 * turns a q03 into u03 and any other failure into s03, then passes the outcome, wrapped in bo0, to
 * worker.g.n.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class WorkerLambda(private val kind: Int, private val worker: z03) {
    suspend operator fun invoke(): Any {
        if (kind == 0) {
            return worker.c()
        }

        val waitTimeoutAndDispatch = try {
            val context = worker.l
            val runWorker = WorkerLambda(0, worker)
            val obj = withContext(context) { runWorker.invoke() }
            obj as v03
        } catch (e: q03) {
            u03(e.k)
        } catch (e: CancellationException) {
            // Cancellation yields the same s03 outcome as an unexpected error, but it is not
            // logged.
            s03()
        } catch (e: Throwable) {
            val tag = a13.a
            ad1.e().c(tag, "Unexpected error in WorkerWrapper", e)
            s03()
        }

        val transactionResult = worker.g.n(bo0(waitTimeoutAndDispatch, 1, worker))
        return transactionResult
    }
}
