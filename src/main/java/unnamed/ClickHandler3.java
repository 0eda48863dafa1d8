/*
 * Click listener for a business sub-profile form, whose behavior is fixed by the action code given
 * at construction. Action 0 opens the crop launcher of the enclosing edit-profile fragment. Any
 * other code checks the form fields in a fixed order and stops at the first failure with an inline
 * error or a toast. Once every check passes, it builds a SubmitRequest from the fields and
 * observes the resulting LiveData with a SubmitObserver on the fragment's view lifecycle.
 */
package unnamed;

import android.view.View;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessDetailProfileModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class ClickHandler3 implements View.OnClickListener {

	public final int action;

	public final BusinessUserSubProfileFragment fragment;

	public ClickHandler3(BusinessUserSubProfileFragment businessUserSubProfileFragment, int i) {
		this.action = i;
		this.fragment = businessUserSubProfileFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				// Запускает кроп-лаунчер родительского фрагмента
				androidx.fragment.app.Fragment parent = this.fragment.getParentFragment();

				EditBusinessProfileFragment editFragment = null;
				// When the parent is missing or is of another type, nothing is launched and the
				// click does nothing.
				if (parent instanceof EditBusinessProfileFragment) {
					editFragment = (EditBusinessProfileFragment) parent;
				}

				if (editFragment != null) {
					editFragment.cropLauncher.launch(Unit.INSTANCE);
				}
				return;
			default:
				BusinessUserSubProfileFragment owner = this.fragment;

				// Проверяем avatar img и url
				String avatar = ViewFinder.selectedImagePath;
				// The null image path and null profile fields are turned into empty strings, so
				// trim and the blank checks below never see null.
				avatar = (avatar == null) ? "" : avatar;
				String initialImage = StringsKt.trim(avatar).toString();

				BusinessDetailProfileModel.List profile1 = owner.readDetails();
				String image = (profile1 != null) ? profile1.getImage() : null;
				image = (image == null) ? "" : image;
				String image2 = StringsKt.trim(image).toString();

				BusinessDetailProfileModel.List profile2 = owner.readDetails();
				String thumb = (profile2 != null) ? profile2.getThumb() : null;
				thumb = (thumb == null) ? "" : thumb;
				String thumb2 = StringsKt.trim(thumb).toString();

				// The avatar passes if any one source holds up: a non-blank picked value that
				// either lacks "http" (in any case) or passes isUsableAvatar, a usable profile
				// image, a usable profile thumb, or the image-selected flag. For example, a picked
				// local path like /storage/a.jpg passes without the URL check, but a picked value
				// starting with https must pass isUsableAvatar.
				boolean avatarOk =
						(!StringsKt.isBlank(initialImage) &&
								(!StringsKt.contains(initialImage, "http", true) || BusinessUserSubProfileFragment.isUsableAvatar(initialImage))) ||
								BusinessUserSubProfileFragment.isUsableAvatar(image2) ||
								BusinessUserSubProfileFragment.isUsableAvatar(thumb2) ||
								ViewFinder.imageSelected;

				if (!avatarOk) {
					owner.binding.avatarError.setVisibility(View.VISIBLE);
					owner.binding.scrollView.smoothScrollTo(0, 0);
					return;
				}

				// Проверка telegram
				if (StringsKt.contains(owner.binding.telegram.getText().toString(), "@", false)) {
					String msg = owner.getString(R.string.str_please_enter_without_atsighn_telegram);
					owner.showToast(msg);
					return;
				}

				// Проверка instagram
				if (StringsKt.contains(owner.binding.instagram.getText().toString(), "@", false)) {
					String msg = owner.getString(R.string.str_please_enter_without_atsighn_insta);
					owner.showToast(msg);
					return;
				}

				// Имя / фамилия
				if (owner.binding.firstName.getText().length() == 0 || owner.binding.lastName.getText().length() == 0) {
					String msg = owner.getString(R.string.str_please_fiil_fields);
					owner.showToast(msg);
					return;
				}

				// EMAIL
				if (StringsKt.isBlank(owner.binding.email.getText())) {
					owner.binding.emailError.setVisibility(View.VISIBLE);
					// This scrolls so the email field sits 40dp below the top of the view; at
					// density 2.0 the target is the field's top minus 80 pixels.
					owner.binding.scrollView.smoothScrollTo(0, owner.binding.email.getTop() - (int)(40.0f * owner.getResources().getDisplayMetrics().density));
					return;
				}

				// payment type
				int paymentType = 0;
				int id = owner.binding.paymentTypeGroup.getCheckedRadioButtonId();
				if (id == R.id.payment_type_deposit) {
					paymentType = 1;
				} else if (id == R.id.payment_type_full) {
					paymentType = 2;
				}

				if (paymentType != 1 && paymentType != 2) {
					owner.binding.paymentTypeError.setText(owner.getString(R.string.str_payment_type_required));
					owner.binding.paymentTypeError.setVisibility(View.VISIBLE);
					return;
				}

				// boxes validation
				String boxError = owner.boxes.validate();
				if (boxError != null) {
					owner.showToast(boxError);
					return;
				}

				// education level
				int edu = owner.binding.educationSpinner.getSelectedItemPosition();
				String educationLevel = "";
				// Position 0 counts as no choice and leaves the level empty, and a position past
				// the end of educationLevels also gives an empty level. With three levels,
				// position 2 gives the third entry.
				if (edu > 0) {
					List<String> lvl = owner.educationLevels;
					educationLevel = (edu >= 0 && edu < lvl.size()) ? lvl.get(edu) : "";
				}

				BusinessDetailProfileModel.List profile3 = owner.readDetails();
				String telephone = (profile3 != null) ? profile3.getTelephone() : null;
				// The phone number is not read from an input here; it comes from the stored
				// details and is empty if absent.
				telephone = (telephone == null) ? "" : telephone;

				// отправка формы
				kotlin.collections.ArraysKt.requireNoNulls(new String[]{
						owner.binding.firstName.getText().toString(),
						owner.binding.lastName.getText().toString(),
						owner.binding.about.getText().toString(),
						owner.binding.experience.getText().toString(),
						educationLevel
				});

				// The arguments are positional. Each selected-box list is joined with commas and
				// no limit, so ids [3, 7] become "3,7". The observer is tied to the view lifecycle
				// owner, so it stops with the fragment's view.
				CoroutineLiveDataKt.liveData(new SubmitRequest(
						null,
						(AnalyzeViewModel) owner.viewModel.getValue(),
						owner.binding.firstName.getText().toString(),
						owner.binding.lastName.getText().toString(),
						telephone,
						owner.binding.genderSpn.getSelectedItemPosition(),
						owner.binding.about.getText().toString(),
						owner.binding.experience.getText().toString(),
						educationLevel,
						owner.binding.email.getText().toString(),
						CollectionsKt.joinToString(owner.boxes.selectedValues, ",", "", "", -1, "...", null),
						owner.binding.telegram.getText().toString(),
						owner.binding.instagram.getText().toString(),
						owner.binding.website.getText().toString(),
						owner.binding.note.getText().toString(),
						paymentType,
						owner.boxes.selectedFieldId,
						CollectionsKt.joinToString(owner.boxes.selectedIds, ",", "", "", -1, "...", null)
				))
						.observe(owner.getViewLifecycleOwner(), new SubmitObserver(owner));
		}
	}
}
