/*
 * The back step of the screens that close themselves from navigateUp (AuthFragment kind 1,
 * BoughtCouponFragment 3, EditProfileFragment 9, ShebaFragment 13), launched in the screen's
 * lifecycle scope: the soft keyboard is put away first and given a moment to close, so the screen
 * below does not lay out under a closing keyboard; then the screen is closed. A screen that is no
 * longer added by then is left alone.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadDataCoroutine(
    private val fragment: Fragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: Fragment, completion: Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val view = fragment.view
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (view != null && imm != null && imm.hideSoftInputFromWindow(view.windowToken, 0)) {
            delay(150)
        }
        if (!fragment.isAdded) return
        ViewUtils.navigateUp(fragment.requireActivity(), fragment)
    }
}
