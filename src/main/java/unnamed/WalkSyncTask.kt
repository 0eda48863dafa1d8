/*
 * The walk service's step upload, launched in the service's scope. It runs StepSyncer.syncSteps
 * with the service's ApiService and step store, then: kind 1 (requestSave, while walking) clears
 * savePending so the next save may start, and after a failure waits a minute before trying again;
 * kind 0 (the last upload when tracking stops) then takes the service out of the foreground and
 * stops it, whatever the upload's outcome.
 */
package unnamed

import android.app.Service
import android.os.SystemClock
import app.melrivia.step.WalkTrackingService
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class WalkSyncTask(private val service: WalkTrackingService, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = service
        val ok = try {
            StepSyncer.syncSteps(s.apiService, s.store)
            true
        } catch (e: CancellationException) {
            // The service is being destroyed; it stops itself.
            s.savePending = false
            throw e
        } catch (e: Exception) {
            // A network or server failure: the steps stay pending in the store for a later try.
            false
        }
        if (kind == 0) {
            s.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            s.stopSelf()
            return
        }
        s.savePending = false
        if (!ok) s.nextSaveTime = SystemClock.elapsedRealtime() + 60_000L
    }
}
