/*
 * Preloads a coupon under a time limit, pads the wait to a minimum, then opens a coupon detail
 * fragment once the activity is resumed. The fragment gets the coupon id and the button flag
 * through its arguments bundle.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.withResumed
import app.melrivia.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class CouponDialogCoroutine(
    val activity: MainActivity,
    val couponId: String,
    val showButton: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val appContext = activity.applicationContext
        val key = "coupon:$couponId"

        val entryElapsedMs = SystemClock.elapsedRealtime()
        // The preload runs inside runWithTimeout with a limit of 1200L, and the elapsed time is
        // measured from before this call.
        withTimeoutOrNull(1200L) { CouponPreloadCoroutine(appContext, key, couponId)() }
        // Keeps at least 180 ms between the start of handling and showing the dialog.
        val elapsedSoFar = SystemClock.elapsedRealtime() - entryElapsedMs
        val remainingMs = 180L - elapsedSoFar
        // For example, a preload that took 50 ms leaves 130 ms to wait, while one that took 250 ms
        // gives -70, which is clamped to zero.
        delay(if (remainingMs < 0L) 0L else remainingMs)

        // The dialog is only shown once the activity is at least RESUMED.
        activity.lifecycle.withResumed {
            val couponDetailFragment = CouponDetailFragment()
            val bundle = Bundle()
            bundle.putString("coupon_id_key", couponId)
            bundle.putBoolean("should_show_button_key", showButton)
            couponDetailFragment.arguments = bundle
            ViewUtils.showFragment(activity, couponDetailFragment, 25)
        }
    }
}
