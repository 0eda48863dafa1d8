/*
 * Handles the buttons of a ShebaFragment form, chosen by kind. 0 validates the entered sheba and
 * amount and starts a request, 1 asks the navigator for the income history, and any
 * other value navigates up. Every branch first hides the soft keyboard using the window token of
 * the root of the activity's focused view. This closes the keyboard before the toast, request or
 * navigation that follows.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.CoroutineLiveDataKt;
import app.melrivia.mobile.R;
import kotlin.text.StringsKt;

public final class FormActionClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * The hosting activity. It is used here only as an Activity, to get a system service and the
    * current focus.
    */
   public final androidx.fragment.app.FragmentActivity activity;
   public final ShebaFragment fragment;

   public FormActionClickListener(androidx.fragment.app.FragmentActivity activity, ShebaFragment fragment, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ShebaFragment fragment = this.fragment;
      Activity activity = this.activity;
      InputMethodManager manager;
      IBinder windowToken;
      View focusView;
      switch(kind) {
         case 0:
            // When nothing has focus or the root view is missing, a null token is passed to
            // hideSoftInputFromWindow.
            manager = (InputMethodManager)activity.getSystemService("input_method");
            focusView = activity.getCurrentFocus();
            if (focusView != null) {
               View rootView = focusView.getRootView();
               if (rootView != null) {
                  windowToken = rootView.getWindowToken();
               } else {
                  windowToken = null;
               }
            } else {
               windowToken = null;
            }

            manager.hideSoftInputFromWindow(windowToken, 0);
            ShebaFragmentBinding binding = fragment.binding;
            // The field text goes through normalizeSheba before any check, so the length test
            // applies to the normalized value.
            String sheba = ShebaFragment.normalizeSheba(((EditText)binding.sheba).getText().toString());
            // Checks run in order and stop at the first failure: a sheba failing eh2.m0, a length
            // other than 24, then an amount failing eh2.m0. Each failure shows its own string
            // resource as a toast.
            if (StringsKt.isBlank(sheba)) {
               String message = fragment.getString(R.string.str_sheba_must_not_be_blank);
               fragment.showToast(message);
            } else if (sheba.length() != 24) {
               String message = fragment.getString(R.string.str_sheba_invalid);
               fragment.showToast(message);
            } else {
               binding = fragment.binding;
               if (StringsKt.isBlank(((EditText)binding.amount).getText().toString())) {
                  String message = fragment.getString(R.string.str_withdrawl_must_not_be_blank);
                  fragment.showToast(message);
               } else {
                  IncomeViewModel account = (IncomeViewModel)fragment.viewModel.getValue();
                  binding = fragment.binding;
                  String amount = ((EditText)binding.amount).getText().toString();
                  // The request carries the account from viewModel, the amount text as typed and
                  // the normalized sheba. Its result goes to a ResultDispatcher built with 7,
                  // observed on the view lifecycle owner.
                  CoroutineLiveDataKt.liveData(new WithdrawalRequest(null, account.getRepository(), amount, sheba, 4))
                          .observe(fragment.getViewLifecycleOwner(), new ResultDispatcher(fragment, 7));
               }
            }

            return;
         case 1:
            manager = (InputMethodManager)activity.getSystemService("input_method");
            focusView = activity.getCurrentFocus();
            if (focusView != null) {
               focusView = focusView.getRootView();
               if (focusView != null) {
                  windowToken = focusView.getWindowToken();
               } else {
                  windowToken = null;
               }
            } else {
               windowToken = null;
            }

            manager.hideSoftInputFromWindow(windowToken, 0);
            ((MutableLiveData)fragment.getNavigator().incomeHistoryRequests.getValue()).setValue(fragment.tag);
            return;
         default:
            manager = (InputMethodManager)activity.getSystemService("input_method");
            focusView = activity.getCurrentFocus();
            if (focusView != null) {
               focusView = focusView.getRootView();
               if (focusView != null) {
                  windowToken = focusView.getWindowToken();
               } else {
                  windowToken = null;
               }
            } else {
               windowToken = null;
            }

            manager.hideSoftInputFromWindow(windowToken, 0);
            fragment.navigateUp();
            return;
      }
   }
}
