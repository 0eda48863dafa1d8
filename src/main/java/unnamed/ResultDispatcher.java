/*
 * Routes one asynchronous result to whichever screen created this dispatcher, with the integer key
 * fixed at construction deciding both the owner's concrete type and the handling. Most branches
 * receive a TaskResult and split on its status ordinal. Ordinal 0 reads the value, ordinal 1 shows
 * the throwable, and ordinal 2 is a loading state; any other ordinal goes to
 * ErrorReporter.reportUnexpected. The handlers write into the owner's binding, view model,
 * preferences or shared statics. They also call the owner's own methods, so the owner's binding
 * must still be attached when a result arrives.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.CouponDetailForEditModel;
import app.melrivia.repository.model.FilterOnMapModel;
import app.melrivia.repository.model.GetAllFiltersModel;
import app.melrivia.repository.model.GetCodeModel;
import app.melrivia.repository.model.IncomeResponseModel;
import app.melrivia.repository.model.UploadImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.maplibre.android.maps.MapView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Result observer shared by several screens; {@link #key} selects the owner type and how the
 * delivered value is applied to it.
 */
public final class ResultDispatcher implements Observer {

    /**
     * Keys 0 to 7 each have their own branch, and every other value falls into the default branch,
     * which treats the owner as a CinemaMapFragment. Nothing checks the pairing at construction,
     * so a key that does not match the owner's type fails with ClassCastException only on the
     * first onChanged.
     */
    public final int key;
    /**
     * Held strongly for the dispatcher's whole life and cast to the type implied by key on every
     * call.
     */
    public final Fragment owner;

    public ResultDispatcher(Fragment owner, int key) {
        this.key = key;
        this.owner = owner;
    }

    /**
     * The value is a TaskResult for every key except 4, which expects a LifecycleHolder. The cast
     * happens first, so a wrong value type fails before any view is touched.
     */
    @Override
    public final void onChanged(Object value) {
        int key = this.key;
        // Shared scratch slot for the chosen display string. It stays null unless a branch finds a
        // non-blank candidate, and the branches then use that null to pick a fallback.
        String text = null;
        Fragment owner = this.owner;
        switch (key) {
            case 0:
                {
                    TaskResult result = (TaskResult) value;
                    AddCouponBusinessFragment fragment = (AddCouponBusinessFragment) owner;
                    // getClass() on a null result throws NullPointerException, so a null result
                    // stops here rather than deeper in the branch.
                    result.getClass();
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Ordinal 2 is deliberately ignored here, and only an ordinal
                                // outside 0 to 2 is reported.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            fragment.showError(result.throwable);
                        }
                    } else {
                        Object data = result.value;
                        // A null value on the ordinal-0 path throws at this point instead of at
                        // the cast.
                        data.getClass();
                        CouponDetailForEditModel model = (CouponDetailForEditModel) data;
                        CouponDetailForEditModel.Data detail = model.getData();
                        // The title view is only overwritten when the title is present and not
                        // blank. A null or blank title leaves whatever text the view already
                        // shows.
                        if (detail != null) {
                            String moneyCouponTitle = detail.getMoneyCouponTitle();
                            if (moneyCouponTitle != null) {
                                if (!StringsKt.isBlank(moneyCouponTitle)) {
                                    text = moneyCouponTitle;
                                }
                                if (text != null) {
                                    FragmentBinding binding = fragment.binding;
                                    binding.getClass();
                                    ((TextView) binding.titleText).setText(text);
                                }
                            }
                        }
                        // Runs even when getData() returned null, so bindCouponDetail must itself
                        // cope with a null detail.
                        fragment.showCouponDetails(model.getData());
                    }
                    return;
                }
            case 1:
                {
                    TaskResult result = (TaskResult) value;
                    BusinessDetailFragment dialog = (BusinessDetailFragment) owner;
                    result.getClass();
                    // Only SUCCESS is acted on, and every other status is dropped without a
                    // message.
                    if (result.status == app.melrivia.step.Status.SUCCESS) {
                        BusinessDetailBinding binding = dialog.binding;
                        binding.getClass();
                        // Toggles the bookmark. The new icon is picked from the old state: if the
                        // button was inactive it becomes active with ic_bookmark_black_18dp, and
                        // if it was active it becomes inactive with ic_bookmark_border_black_18dp.
                        boolean activated = binding.bookmarkButton.isActivated();
                        boolean nowActivated = !activated;
                        BusinessDetailBinding currentBinding = dialog.binding;
                        currentBinding.getClass();
                        ImageButton bookmarkButton = currentBinding.bookmarkButton;
                        bookmarkButton.setImageResource(!activated ? R.drawable.ic_bookmark_black_18dp
                                : R.drawable.ic_bookmark_border_black_18dp);
                        bookmarkButton.setActivated(nowActivated);
                        Context context = dialog.requireContext();
                        context.getClass();
                        // Runs only after a successful toggle, so the cached "bookmarks" entry is
                        // dropped only when the server call succeeded.
                        ModelCache.remove(context, "bookmarks");
                    }
                    return;
                }
            case 2:
                {
                    TaskResult result = (TaskResult) value;
                    VerifyCodeFragment fragment = (VerifyCodeFragment) owner;
                    result.getClass();
                    Object data = result.value;
                    // Unlike the other branches, all three ordinals drive the progress bar:
                    // ordinal 2 shows it, while ordinals 0 and 1 hide it before doing anything
                    // else.
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                SearchFragmentBinding binding = fragment.binding;
                                binding.getClass();
                                ViewUtils.show((ProgressBar) binding.progressBar);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            SearchFragmentBinding binding = fragment.binding;
                            binding.getClass();
                            ViewUtils.hide((ProgressBar) binding.progressBar);
                            fragment.showError(result.throwable);
                        }
                    } else {
                        SearchFragmentBinding binding = fragment.binding;
                        binding.getClass();
                        ViewUtils.hide((ProgressBar) binding.progressBar);
                        GetCodeModel model = (GetCodeModel) data;
                        // Counts as accepted only when the model is non-null and its result equals
                        // "success". A null model, or any other result value, takes the error
                        // path.
                        if (!Intrinsics.areEqual(model != null ? model.getResult() : null, "success")) {
                            if (model != null) {
                                // The error text is the server's descriptionTxt when it is
                                // non-blank. A null model, a null description or a blank
                                // description all fall back to the same fixed message.
                                String descriptionTxt = model.getDescriptionTxt();
                                if (descriptionTxt != null) {
                                    if (!StringsKt.isBlank(descriptionTxt)) {
                                        text = descriptionTxt;
                                    }
                                    if (text == null) {
                                        text = "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                                    }
                                } else {
                                    text = "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                                }
                            } else {
                                text = "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                            }
                            fragment.showError(text);
                        } else {
                            SearchFragmentBinding currentBinding = fragment.binding;
                            currentBinding.getClass();
                            // On acceptance the typed code is cleared, but only if getText()
                            // returned non-null. The error is then removed by passing null before
                            // the confirmation message, timer reset and resend-state update run.
                            Editable input = ((EditText) currentBinding.codeInput).getText();
                            if (input != null) {
                                input.clear();
                            }
                            fragment.showError((String) null);
                            fragment.showToast("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f");
                            fragment.startResendTimer();
                            fragment.updateSubmitState();
                        }
                    }
                    return;
                }
            case 3:
                {
                    TaskResult result = (TaskResult) value;
                    CouponFragment fragment = (CouponFragment) owner;
                    result.getClass();
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            fragment.showError(result.throwable);
                        }
                    } else {
                        // Stores the raw province list on the view model and builds the adapter
                        // list. The placeholder item with id 0 is always first. For example,
                        // provinces ("12", A) and ("7", B) give [placeholder(0), A(12), B(7)], and
                        // a null list gives just [placeholder(0)].
                        CouponDetailViewModel viewModel = fragment.getViewModel2();
                        Object data = result.value;
                        data.getClass();
                        GetAllFiltersModel model = (GetAllFiltersModel) data;
                        viewModel.provinces = model.getProvinces();
                        List items = CollectionsKt.listOf(new BaseAdapterModel(0L,
                                "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", -1L));
                        Iterable provinces = model.getProvinces();
                        if (provinces == null) {
                            // A null province list is treated as empty, so the adapter still
                            // receives the placeholder entry.
                            provinces = CollectionsKt.emptyList();
                        }
                        ArrayList provinceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(provinces, 10));
                        for (GetAllFiltersModel.Province province : (Iterable<GetAllFiltersModel.Province>) provinces) {
                            // Long.parseLong throws NumberFormatException for a non-numeric or
                            // null province id, which aborts the whole update partway.
                            provinceItems.add(new BaseAdapterModel(Long.parseLong(province.getProvinceId()),
                                    province.getProvinceName(), -1L));
                        }
                        viewModel.provinceItems = CollectionsKt.plus((java.util.Collection) items, (Iterable) provinceItems);
                    }
                    return;
                }
            case 4:
                {
                    // Acts only when a non-null value arrives and dialogFragment.r is set. The
                    // fragment's view must not already have a parent, and a view that is attached
                    // elsewhere raises illegalState instead of being moved.
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) value;
                    DialogFragment dialogFragment = (DialogFragment) owner;
                    if (lifecycleOwner != null && dialogFragment.getShowsDialog()) {
                        View view = dialogFragment.requireView();
                        if (view.getParent() == null) {
                            // With no dialog, the view is left unattached and no error is raised.
                            if (dialogFragment.getDialog() != null) {
                                if (FragmentManager.isLoggingEnabled(3)) {
                                    Objects.toString(dialogFragment.getDialog());
                                }
                                dialogFragment.getDialog().setContentView(view);
                            }
                        } else {
                            throw new IllegalStateException("DialogFragment can not be attached to a container view");
                        }
                    }
                    return;
                }
            case 5:
                {
                    // On error the failure is logged under the "BusinessProfileImage" tag, upload
                    // progress is stopped and the error is shown, in that order.
                    TaskResult result = (TaskResult) value;
                    BusinessProfileImageFragment fragment = (BusinessProfileImageFragment) owner;
                    result.getClass();
                    Throwable error = result.throwable;
                    Object data = result.value;
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            Log.e("BusinessProfileImage", "uploadImage error", error);
                            fragment.stopUploadProgress();
                            fragment.showError(error);
                        }
                    } else {
                        if (data != null) {
                            UploadImageModel model = (UploadImageModel) data;
                            if (Intrinsics.areEqual(model.getResult(), "success")) {
                                String url = model.getUrl();
                                String thumb = model.getThumb();
                                // The preview prefers the thumbnail. For example, thumb " " with
                                // url "u" gives a preview of "u", while thumb "t" with url "u"
                                // gives "t".
                                if (thumb != null && !StringsKt.isBlank(thumb)) {
                                    text = thumb;
                                }
                                if (text == null) {
                                    text = url;
                                }
                                model.getResult();
                                model.getThumb();
                                // url and preview must both be non-blank before anything is
                                // stored. A "success" reply with a blank url returns on the next
                                // return without stopping progress or showing any message.
                                if (url != null && !StringsKt.isBlank(url) && text != null
                                        && !StringsKt.isBlank(text)) {
                                    // Publishes the new url and a changed flag through ViewFinder
                                    // statics, then persists the preview under
                                    // "profile_remote_preview" with apply(), which writes
                                    // asynchronously.
                                    ViewFinder.profileImageUrl = url;
                                    ViewFinder.hasImage = true;
                                    fragment.getAppPreferences().edit().putString("profile_remote_preview", text).apply();
                                    fragment.showPreview(text);
                                }
                                return;
                            }
                        }
                        // Reached for a null value or any result other than "success". Progress is
                        // stopped and a fixed failure message is shown.
                        Objects.toString(data);
                        fragment.stopUploadProgress();
                        fragment.showMessage("\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0639\u06a9\u0633 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                    }
                    return;
                }
            case 6:
                {
                    TaskResult result = (TaskResult) value;
                    EditProfileFragment fragment = (EditProfileFragment) owner;
                    result.getClass();
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            fragment.showError(result.throwable);
                        }
                    } else {
                        // The stored full name is the first and last inputs joined by one space
                        // and trimmed. For example, first "A" with an empty last name gives "A "
                        // and then "A", and empty first with last "B" gives "B".
                        AppViewModel store = fragment.getAppViewModel();
                        CouponFormBinding binding = fragment.binding;
                        binding.getClass();
                        String firstName = String.valueOf(((EditText) binding.firstNameInput).getText());
                        CouponFormBinding currentBinding = fragment.binding;
                        currentBinding.getClass();
                        store.setFullName(StringsKt.trim(firstName + " "
                                + ((EditText) currentBinding.lastNameInput).getText()).toString());
                        String message = fragment.getString(R.string.str_changes_done);
                        message.getClass();
                        fragment.showToast(message);
                    }
                    return;
                }
            case 7:
                {
                    TaskResult result = (TaskResult) value;
                    ShebaFragment fragment = (ShebaFragment) owner;
                    result.getClass();
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            fragment.showError(result.throwable);
                        }
                    } else {
                        // Clears the entered amount before showing the server's descriptionTxt. A
                        // null value on this path throws before the message is shown.
                        ShebaFragmentBinding binding = fragment.binding;
                        binding.getClass();
                        ((EditText) binding.amountInput).getText().clear();
                        Object data = result.value;
                        data.getClass();
                        fragment.showToast(((IncomeResponseModel) data).getDescriptionTxt());
                        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                }
            default:
                {
                    TaskResult result = (TaskResult) value;
                    CinemaMapFragment fragment = (CinemaMapFragment) owner;
                    result.getClass();
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            Throwable error = result.throwable;
                            fragment.showError(error);
                        }
                    } else {
                        // Each filter list is rebuilt only when the server sent it. A null group
                        // list leaves the view model's previous list in place, and a non-numeric
                        // id throws from Long.parseLong.
                        MapFilterViewModel viewModel = fragment.getFilterViewModel();
                        Object data = result.value;
                        data.getClass();
                        FilterOnMapModel model = (FilterOnMapModel) data;
                        Iterable expertiseGroups = model.getExpertiseGroups();
                        if (expertiseGroups != null) {
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(expertiseGroups, 10));
                            for (FilterOnMapModel.ExpertiseGroup group : (Iterable<FilterOnMapModel.ExpertiseGroup>) expertiseGroups) {
                                items.add(new BaseAdapterModel(Long.parseLong(group.getExpertiseGroupId()),
                                        group.getName(), -1L));
                            }
                            viewModel.expertiseGroups = items;
                        }
                        Iterable centerGroups = model.getCenterGroups();
                        if (centerGroups != null) {
                            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(centerGroups, 10));
                            for (FilterOnMapModel.CenterGroup group : (Iterable<FilterOnMapModel.CenterGroup>) centerGroups) {
                                items.add(new BaseAdapterModel(Long.parseLong(group.getCenterGroupId()), group.getName(),
                                        -1L));
                            }
                            viewModel.centerGroups = items;
                        }
                        // The mapView field is refreshed on every result. onCreate(null) runs only
                        // on the first one, guarded by mapCreated, while getMapAsync is registered
                        // again on every result.
                        MapView mapView = fragment.mapView = fragment.findMapView();
                        if (!fragment.mapCreated) {
                            mapView.onCreate(null);
                            fragment.mapCreated = true;
                        }
                        fragment.findMapView().getMapAsync(new MapReadyCallback(fragment));
                        // Every successful result reattaches all seven click listeners.
                        // setOnClickListener replaces the previous listener, so repeated results
                        // never stack handlers. Each listener gets its own index, from 0 to 6.
                        MapFilterBinding filters1 = fragment.filterBinding;
                        filters1.getClass();
                        filters1.firstButton.setOnClickListener(new MapClickListener(fragment, 0));
                        MapFilterBinding filters2 = fragment.filterBinding;
                        filters2.getClass();
                        filters2.secondButton.setOnClickListener(new MapClickListener(fragment, 1));
                        MapFilterBinding filters3 = fragment.filterBinding;
                        filters3.getClass();
                        ((LinearLayout) filters3.actionLayout).setOnClickListener(new MapClickListener(fragment, 2));
                        MapFilterBinding filters4 = fragment.filterBinding;
                        filters4.getClass();
                        ((AppCompatImageView) filters4.firstIcon).setOnClickListener(new MapClickListener(fragment, 3));
                        MapFilterBinding filters5 = fragment.filterBinding;
                        filters5.getClass();
                        ((AppCompatImageView) filters5.secondIcon).setOnClickListener(new MapClickListener(fragment, 4));
                        MapFilterBinding filters6 = fragment.filterBinding;
                        filters6.getClass();
                        ((AppCompatImageView) filters6.thirdIcon).setOnClickListener(new MapClickListener(fragment, 5));
                        MapFilterBinding filters7 = fragment.filterBinding;
                        filters7.getClass();
                        ((AppCompatImageView) filters7.fourthIcon).setOnClickListener(new MapClickListener(fragment, 6));
                    }
                    return;
                }
        }
    }
}
