/*
 * Starts the coin-coupon work, waits for a short minimum time, and then opens
 * CoinCouponDetailFragment with the coupon id, balance, image and walk flag as arguments.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import kotlinx.coroutines.delay

suspend fun coinCouponFlow(
    coinCouponId: String,
    fragment: Fragment,
    context: Context,
    imageUrl: String?,
    balance: String,
    fromWalk: Boolean
) {
    val key = "coin_coupon:" + coinCouponId
    val startTime = SystemClock.elapsedRealtime()
    val block = CoinCouponPreload(context, key, imageUrl, coinCouponId)
    AppHelpers.awaitDelayed(1200L, block)
    // Wait until at least 180 ms have passed since the start.
    val remaining = 180L - (SystemClock.elapsedRealtime() - startTime)
    // If 250 ms have already passed, remaining is -70, and it is clamped to 0, so there is no
    // extra wait.
    val wait = if (remaining < 0L) 0L else remaining
    delay(wait)

    val lifecycle = fragment.lifecycle
    // withResumed holds the transaction until the fragment is resumed, so the detail screen never
    // opens while it is paused or stopped.
    lifecycle.withResumed {
        var image = imageUrl
        // A null image URL is stored as an empty string, so the image argument is always present.
        if (imageUrl == null) image = ""
        val detail = CoinCouponDetailFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromWalk", fromWalk)
        bundle.putString("coinCouponId", coinCouponId)
        bundle.putString("balance", balance)
        bundle.putString("image", image)
        detail.arguments = bundle
        ViewUtils.openFragment(fragment, detail, 25)
    }
}
