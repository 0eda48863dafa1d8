/*
 * The bookmark button of the two detail screens (FragmentClickListener kind 1): asks the server to
 * toggle the bookmark (ApiClient2.toggleBookmarkBusiness or, for a center,
 * toggleBookmarkCenter) and, once it has, flips the button and drops the cached "bookmarks" list
 * so the next read loads it anew: a business screen through ResultDispatcher kind 1, which does
 * just that, a center screen the same way here. A failed request changes nothing.
 */
package unnamed

import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModelLazy
import app.melrivia.mobile.R
import app.melrivia.step.Status

object BookmarkToggle {
    @JvmStatic
    fun start(fragment: ActivityHost, id: String) {
        val business = fragment is BusinessDetailFragment
        val lazy: ViewModelLazy<*> = if (business) (fragment as BusinessDetailFragment).viewModel else (fragment as CenterDetailFragment).viewModel
        val repository = (lazy.value as ViewModelHolderActivity).getRepository()
        liveData<TaskResult> {
            emit(if (business) repository.toggleBookmarkBusiness(id) else repository.toggleBookmarkCenter(id))
        }.observe(fragment.viewLifecycleOwner) { result ->
            if (business) {
                ResultDispatcher(fragment, 1).onChanged(result)
            } else if (result.status == Status.SUCCESS) {
                val button = (fragment as CenterDetailFragment).binding?.detailBookmark ?: return@observe
                val now = !button.isActivated
                button.setImageResource(if (now) R.drawable.ic_bookmark_black_18dp else R.drawable.ic_bookmark_border_black_18dp)
                button.isActivated = now
                ModelCache.remove(fragment.requireContext(), "bookmarks")
            } else if (result.status == Status.ERROR) {
                fragment.showError(result.throwable)
            }
        }
    }
}
