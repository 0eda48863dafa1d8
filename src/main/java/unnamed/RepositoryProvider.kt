/*
 * The sign-in screens' view model (phone number, code, first profile): it holds the repository
 * that their requests go through. Its flows, preferences and the rest of its members come with
 * the sign-in job; the code request's flow (SearchCodeCoroutine's third form) already reads it.
 */
package unnamed

import androidx.lifecycle.ViewModel

class RepositoryProvider : ViewModel() {
    private val repository = ApiClient2()

    fun session(): ApiClient2 = repository

    companion object {
        // The referral code sent with the code request ("ref"); empty when the user came uninvited.
        @JvmField
        var currentFilter: String = ""
    }
}
