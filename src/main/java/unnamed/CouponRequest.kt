/*
 * The liveData block of CheckCouponCodeFragment's code check (kind 2): a loading state first,
 * then the server's answer for the full code (prefix + typed code), checkMoneyCouponCode through
 * ApiClient2 (ApiCallCoroutine2 selector 0, which turns a failure into an error result). The
 * fragment observes the states. The view model keeps no state, so the request client is made for
 * the request, as the sign-in view model makes its own.
 * Kind 1 is the same fragment's panel-password save: the password and its confirmation go to
 * setPanelPassword (PanelPasswordCoroutine) with the panel switched on, and RegisterResultHandler
 * shows the reply.
 */
package unnamed

import kotlin.coroutines.Continuation

class CouponRequest(
    completion: Continuation<*>?,
    model: CheckCouponCodeViewModel,
    // The code, or for kind 1 the password.
    private val code: String,
    // Kind 1 only: the repeated password, sent as typed (the fragment has checked they match).
    private val confirm: String?,
    private val kind: Int,
) : LoadingThenResult() {
    constructor(completion: Continuation<*>?, model: CheckCouponCodeViewModel, code: String, kind: Int) :
        this(completion, model, code, null, kind)

    override suspend fun fetch() =
        if (kind == 1) ApiClient2().setPanelPassword(code, confirm!!, true) else ApiClient2().checkMoneyCouponCode(code)
}
