/*
 * The walk page's load, launched by WalkViewModel when it starts and again on refreshCoupons /
 * loadSteps: it asks for today's page (balance, step count, chart series and coin coupons, near
 * the last fix while the near-me switch is on), applies it to the view model and caches it for
 * today, so a restart shows it at once. stepData goes LOADING, then SUCCESS or ERROR.
 */
package unnamed

import app.melrivia.repository.model.Step
import app.melrivia.step.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class WalkStartupTask(private val model: WalkViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.stepData.value = TaskResult(null, Status.LOADING, null, 0)
        try {
            val near = model.rewardPending
            val point = ViewFinder.lastLocation
            val step: Step = model.apiService.getSteps(ApiClient2.currentSessionKey(), if (near) 1 else 0,
                if (near) point.latitude else 0.0, if (near) point.longitude else 0.0)
            if (step.result != "success") throw IllegalStateException("walk page: " + step.result)
            val today = WalkViewModel.getTodayDate()
            model.dailySteps = if (model.dateKey.isEmpty() || model.dateKey == today) maxOf(model.dailySteps, WalkViewModel.parseStepCount(step)) else WalkViewModel.parseStepCount(step)
            model.dateKey = today
            ModelCache.put(model.context, "walk_page", step)
            ModelCache.put(model.context, "walk_page_day", today)
            model.stepData.value = TaskResult(step, Status.SUCCESS, null, 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.stepData.value = TaskResult(null, Status.ERROR, e, 0)
        }
    }
}
