/*
 * Click listener of VerifyCodeFragment (the sign-in code screen). Kind 0, "edit number", goes back
 * to the phone-number screen. Kind 1, "resend code", restarts the countdown (which hides the
 * button again) and asks the server for a new code for the same number and user type, through the
 * same code route as the first request (ApiClient2.getCode); the fragment observes the
 * answer.
 */
package unnamed

import android.view.View
import androidx.lifecycle.liveData

class CodeScreenClickListener(private val fragment: VerifyCodeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val f = fragment
        if (kind == 0) {
            f.navigateUp()
            return
        }
        f.startResendTimer()
        val provider = f.viewModel.value as RepositoryProvider
        liveData(block = ResendCode(provider, f.phoneNumber, f.userType)).observe(f.viewLifecycleOwner, f)
    }

    /** The `liveData { }` block of a resend: loading, then the code route's answer. */
    private class ResendCode(private val provider: RepositoryProvider, private val phone: String, private val userType: Int) :
        LoadingThenResult() {
        // No SMS-retriever hash is sent on a resend; the referral code is the one the first
        // request used.
        override suspend fun fetch() =
            provider.session().getCode(userType, phone, "", RepositoryProvider.currentFilter)
    }
}
