/*
 * What MainActivity does with the store's update-check outcome (R8 merged it into
 * SuspendLambdaTask as kind 14; CallbackAdapter kind 10 launches it): once the activity is
 * resumed it closes the progress dialog and, when the store reported a newer version, opens the
 * store's page for the app 350 ms later.
 */
package unnamed

import androidx.lifecycle.withResumed
import app.melrivia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateOutcomeTask(
    private val activity: MainActivity,
    private val outcome: UpdateResult,
    private val dialog: DialogHandle,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.withResumed {
            dialog.dismiss()
            if (outcome.status.isUpdateAvailable()) {
                activity.binding.root.postDelayed(StoreUpdateRunnable(activity, 12, outcome), 350L)
            }
        }
    }
}
