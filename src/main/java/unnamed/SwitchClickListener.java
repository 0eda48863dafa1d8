/*
 * Routes a click to one of twenty-four actions chosen by the integer kind fixed at construction,
 * casting the shared target to the type that kind expects. Most kinds make a single call on the
 * target, such as navigateUp, dismiss or reload. A few hold more logic: clearing an input,
 * validating the registration form and starting a request, toggling an empty view or password
 * masking, and launching speech recognition. A kind paired with a target of the wrong type fails
 * with ClassCastException at the cast, so each creator must match them. Any kind not listed falls
 * to the default branch, which treats the target as an AutoCompleteTextView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import java.util.HashMap;
import kotlin.Pair;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;
import androidx.lifecycle.CoroutineLiveDataKt;

/**
 * Each instance is bound to one view. kind picks the branch in onClick and target is the object
 * that branch acts on. Both are final, so the behaviour never changes after construction.
 */
public final class SwitchClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public SwitchClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            ((AddCouponBusinessFragment)target).navigateUp();
            return;
         case 1:
            AddWorkPlanFragment planFragment = (AddWorkPlanFragment)target;
            ((MutableLiveData)planFragment.getNavigator().workPlanRequests.getValue()).setValue(new Pair(null, planFragment.plans.size() + 1));
            return;
         case 2:
            ((android.app.Dialog)target).dismiss();
            return;
         case 3:
            ((BoughtCouponFragment)target).navigateUp();
            return;
         case 4:
            TextInputLayout clearable = (TextInputLayout)target;
            EditText input = clearable.getEditText();
            if (input != null) {
               Editable inputText = input.getText();
               // Focus moves to the input only when the clicked view holds it; otherwise focus is
               // left where it is.
               if (view.hasFocus()) {
                  clearable.getEditText().requestFocus();
               }

               if (inputText != null) {
                  inputText.clear();
               }

               // updateState runs after the text is cleared, so it sees the emptied field.
               clearable.refreshEndIconDrawableState();
               return;
            }

            return;
         case 5:
            CommentFragment commentFragment = (CommentFragment)target;
            // The DelayedScrollTask runs 250 ms after the click rather than at once.
            view.postDelayed(new DelayedScrollTask(commentFragment, view, 0), 250L);
            return;
         case 6:
            ((HomeFragment)target).navigateUp();
            return;
         case 7:
            ((CouponsFragment)target).navigateUp();
            return;
         case 8:
            BusinessInitialProfileFragment register = (BusinessInitialProfileFragment)target;
            BusinessInitialProfileBinding binding = register.binding;
            Editable firstNameText = binding.firstNameInput.getText();
            // A null Editable gives an empty name, so the checks below never see null.
            String trimmedFirstName = firstNameText != null ? StringsKt.trim(firstNameText.toString()).toString() : null;
            String firstName = trimmedFirstName;
            if (trimmedFirstName == null) {
               firstName = "";
            }

            binding = register.binding;
            Editable lastNameText = binding.lastNameInput.getText();
            String trimmedLastName = lastNameText != null ? StringsKt.trim(lastNameText.toString()).toString() : null;
            String lastName = trimmedLastName;
            if (trimmedLastName == null) {
               lastName = "";
            }

            // Passing null first clears any earlier message before a new validation message can be
            // shown.
            register.showMessage((String)null);
            // A request is built only when both names pass the eh2.m0 check and the rules checkbox
            // is ticked. Otherwise a message is shown and nothing is sent.
            if (!StringsKt.isBlank(firstName) && !StringsKt.isBlank(lastName)) {
               binding = register.binding;
               if (!binding.rulesCheckBox.isChecked()) {
                  register.showMessage("برای ادامه، قوانین عضویت را بپذیرید.");
                  return;
               }

               RepositoryProvider viewModel = (RepositoryProvider)register.viewModel.getValue();
               // The request gets the repository from repositoryLiveData plus the two names. Its
               // result is observed on the view lifecycle owner by a RegisterResultObserver that
               // also receives the names.
               CoroutineLiveDataKt.liveData(new BusinessRegisterRequest(1, null, viewModel, firstName, lastName))
                       .observe(register.getViewLifecycleOwner(), new RegisterResultObserver(register, firstName, lastName, 1));
               return;
            }

            register.showMessage("نام و نام خانوادگی را وارد کنید.");
            return;
         case 9:
            ((BaseFragment)target).navigateUp();
            return;
         case 10:
            ((ReloadableFragment)target).reload();
            return;
         case 11:
            TextView emptyView = (TextView)((AnalyzeFragment)target).binding.emptyView;
            int visibility = emptyView.getVisibility();
            // 8 is View.GONE and 0 is View.VISIBLE, so each click flips the empty view between
            // hidden and shown.
            if (visibility == 8) {
               emptyView.setVisibility(View.VISIBLE);
               return;
            }

            emptyView.setVisibility(View.GONE);
            return;
         case 12:
            ((ChipRemoveListener)target).onClick(view);
            return;
         case 13:
            ((SettingsFragment)target).navigateUp();
            return;
         case 14:
            ((IncomeHistoryFragment)target).navigateUp();
            return;
         case 15:
            ((ExitHandler)target).exit();
            throw null;
         case 16:
            ((NotificationsFragment)target).navigateUp();
            return;
         case 17:
            TextInputLayout holder = (TextInputLayout)target;
            TextView field = holder.getEditText();
            if (field != null) {
               // The cursor end is read before the transformation changes and restored afterwards.
               // A negative value means there is no selection, and restoring is skipped.
               int selectionEnd = field.getSelectionEnd();
               boolean hidden;
               // A PasswordTransformationMethod means the text is masked. In that case it is
               // removed to reveal the text; otherwise masking is applied.
               if (holder.getEditText() != null && holder.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod) {
                  hidden = true;
               } else {
                  hidden = false;
               }

               field = holder.getEditText();
               if (hidden) {
                  field.setTransformationMethod(null);
               } else {
                  field.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               if (selectionEnd >= 0) {
                  holder.getEditText().setSelection(selectionEnd);
               }

               holder.refreshEndIconDrawableState();
               return;
            }

            return;
         case 18:
            ((CouponPicturesFragment)target).pickImageLauncher.launch("image/*");
            return;
         case 19:
            ((RulesFragment)target).navigateUp();
            return;
         case 20:
            ((SearchFragment)target).resetFilters();
            return;
         case 21:
            BannerHolder bannerHolder = (BannerHolder)target;
            // Speech recognition is requested in free-form mode for fa-IR, with a prompt shown to
            // the user.
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", "fa-IR");
            intent.putExtra("android.speech.extra.PROMPT", "بگویید چه چیزی را جستجو کنیم");

            // If no activity handles the intent, ActivityNotFoundException is caught, so the click
            // does not crash. A message is shown through s51.t when the root view has a context.
            try {
               bannerHolder.speechLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
               Context context = bannerHolder.root.getContext();
               if (context != null) {
                  android.widget.Toast.makeText(context, "جستجوی صوتی روی این گوشی در دسترس نیست", 0).show();
               }
            }

            return;
         case 22:
            View layout = (LinearLayout)target;
            // (R8 left a read of a static map here, only to load its class.)
            layout.performClick();
            return;
         case 23:
            ((PaymentFragment)target).navigateUp();
            return;
         // Every kind without its own case ends here, including negative values.
         default:
            ((AutoCompleteTextView)target).showDropDown();
      }
   }
}
