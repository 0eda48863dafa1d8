/*
 * The "confirm" button of VerifyCodeFragment (kind 0): the typed one-time code is sent with the
 * phone number, the stored push token and the referral code (the login code check, through the
 * sign-in view model's session). The request's states go to the fragment itself as observer:
 * loading shows the spinner, a token signs the user in, an error is shown. A code of other than
 * four characters is not sent (the button is disabled for it anyway). The activity gives the
 * keyboard to close, so the error line and spinner are not hidden behind it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.liveData

class SubmitCodeClickListener(private val activity: FragmentActivity, private val fragment: VerifyCodeFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val f = fragment
        val input = f.binding.randCode
        val code = input.text?.toString()?.trim() ?: ""
        if (code.length != 4) return
        f.showError(null as String?)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(input.windowToken, 0)
        // The same preferences the fragment stores the token in after a successful check.
        val pushToken = f.appViewModel.prefs.getString("key:fcm_token", "") ?: ""
        val model = f.viewModel.value as RepositoryProvider
        liveData(block = CodeCheck(model, f.phoneNumber, code, pushToken, RepositoryProvider.currentFilter))
            .observe(f.viewLifecycleOwner, f)
    }

    /** The liveData block: a loading state, then the code check's result. */
    private class CodeCheck(
        private val model: RepositoryProvider,
        private val mobile: String,
        private val code: String,
        private val pushToken: String,
        private val referral: String,
    ) : LoadingThenResult() {
        override suspend fun fetch() = model.session().checkCode(mobile, code, pushToken, referral)
    }
}
