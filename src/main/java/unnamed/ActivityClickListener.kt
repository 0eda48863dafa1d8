/*
 * The phone-number screen's send button (PhoneNumberFragment, kind 1): checks the number, hides
 * the keyboard and asks the server for a login code (getRandcode with the account type and the
 * referral code). The fragment observes the request: first a loading result, then the reply or the
 * failure, in its onChanged.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActivityClickListener(private val activity: FragmentActivity, private val fragment: PhoneNumberFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val f = fragment
        val input = f._binding.edtNumber
        val mobile = ViewUtils.toEnglishDigits(input.text.toString().trim())
        // Mobile numbers are 11 digits starting with 09.
        if (!mobile.matches(Regex("09\\d{9}"))) {
            f.showError("شماره موبایل را درست وارد کنید")
            return
        }
        f.showError(null as String?)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
        val results = MutableLiveData<Any?>()
        results.observe(f.viewLifecycleOwner, f)
        results.value = TaskResult.DEFAULT_CONVERTER.loading()
        val client = (f.`viewModel$delegate`.value as RepositoryProvider).session()
        val userType = f.userType
        // No SMS retriever here, so no app hash goes with the request. A cancelled request (the
        // screen closed) brings no TaskResult to show.
        f.viewLifecycleOwner.lifecycleScope.launch {
            results.value = client.getCode(userType, mobile, "", RepositoryProvider.currentFilter)
        }
    }
}
