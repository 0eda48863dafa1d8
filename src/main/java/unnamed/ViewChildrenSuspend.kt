/*
 * Builds a lazy sequence over a view's subtree, produced only as callers iterate it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewChildrenSuspend(private val view: View) {

    // The view itself first, then every view nested below it.
    val children: Sequence<View>
        get() = sequence {
            yield(view)
            // A plain view yields only itself.
            if (view is ViewGroup) {
                yieldAll(view.descendants)
            }
        }
}
