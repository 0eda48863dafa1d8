/*
 * The block of a `liveData { }` builder, one kind per screen state. Kind 4:
 * CheckCouponCodeFragment's panel state, observed when the view is created: a loading state first,
 * then the reply of the panel-password route asked for the panel's information only (empty
 * password and confirmation, info flag 1), which carries the panel user name.
 */
package unnamed

import kotlin.coroutines.Continuation

class StateSourceLambda(completion: Continuation<*>?, private val model: CheckCouponCodeViewModel, kind: Int) : LoadingThenResult() {
    override suspend fun fetch() = model.repository.setPanelPassword("", "", true)
}
