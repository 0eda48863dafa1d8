/*
 * Drives a business owner's first-profile flow as a one-, two- or three-step form. The form state
 * comes from a coroutine-backed LiveData that onViewCreated observes with this fragment as the
 * observer, so onChanged receives every load result. Each result either finishes the profile,
 * fills the form and shows step 3, or hands off to AppData.load when activity fields must be
 * picked first. showStep is the single place that sets step, visibility and texts for the current
 * step. navigateUp and the back button move through those steps, and completeProfile ends the flow
 * by publishing a token to the navigator state.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessInitialProfileModel;
import app.melrivia.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

/**
 * Observer for the initial-profile load and owner of the step form; every view access goes through
 * binding, which exists only between onViewCreated and onDestroyView.
 */
public final class BusinessInitialProfileFragment extends BaseFragment implements Observer {
    /**
     * Non-null only while the view exists; the repeated binding.getClass() calls throw
     * NullPointerException if a method runs after onDestroyView.
     */
    public BusinessInitialProfileBinding binding;
    /**
     * Controls the step-two box group; it is created in onViewCreated, and showStep throws an
     * uninitialized-property exception if step two is shown before that.
     */
    public BoxGroupController boxes;
    /**
     * Built from the RepositoryProvider class plus store, extras and factory producers that all
     * share one lazy holder, so every producer sees the same owner.
     */
    public final ViewModelLazy viewModel;
    /**
     * The same array feeds the spinner adapter and the index lookup in onChanged, so an index
     * found in it is also a valid spinner position.
     */
    public final Lazy educationLevels = LazyKt.lazy(new BranchedTask(8, this));
    /**
     * Starts at 3 because, when no fields are needed, step 3 is the only step showSteps allows.
     */
    public int step = 3;
    /**
     * Decides whether steps 1 and 2 exist; it sets the lower bound in showStep and enables going
     * back in navigateUp.
     */
    public boolean needFields;
    /**
     * Selected activity field; 0 or 1 make the education spinner visible on step 3, and a change
     * resets the step-two boxes.
     */
    public int activityFieldId;

    public BusinessInitialProfileFragment() {
        super(R.layout.fragment_business_initial_profile);
        ChainLambda chainLambda2 = new ChainLambda(17, this);
        ChainLambda chainLambda3 = new ChainLambda(18, chainLambda2);
        Lazy lazyHolderIntrinsicLock = LazyKt.lazy(LazyThreadSafetyMode.NONE, chainLambda3);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RepositoryProvider.class);
        ArgumentLambda storeProducer = new ArgumentLambda(lazyHolderIntrinsicLock, 18);
        ArgumentLambda extrasProducer = new ArgumentLambda(lazyHolderIntrinsicLock, 19);
        FactoryLambda factoryProducer = new FactoryLambda(this, 10, lazyHolderIntrinsicLock);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is no longer referenced; the LiveData
        // observer is tied to the view lifecycle and stops with it.
        this.binding = null;
        super.onDestroyView();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        BusinessInitialProfileBinding binding = BusinessInitialProfileBinding.bind(view);
        this.binding = binding;
        // Must come after binding is set, since the controller is handed the stepTwoGroup view
        // from this binding.
        this.boxes = new BoxGroupController(this, binding.stepTwoGroup, true);
        BusinessInitialProfileBinding binding2 = this.binding;
        binding2.getClass();
        // The scroll child's bottom padding is read before any insets are applied, so the listener
        // gets the layout's original padding as its base.
        View child = binding2.scrollView.getChildAt(0);
        int basePadding = child.getPaddingBottom();
        BusinessInitialProfileBinding binding3 = this.binding;
        binding3.getClass();
        NestedScrollView nsv = binding3.scrollView;
        InsetsPaddingListener insetsListener = new InsetsPaddingListener(basePadding, 0, child);
        // (R8 left a read of ViewCompat's private view map here; the public call below needs none.)
        ViewCompat.setOnApplyWindowInsetsListener(nsv, insetsListener);
        BusinessInitialProfileBinding binding4 = this.binding;
        binding4.getClass();
        AppCompatSpinner spinner = binding4.educationSpinner;
        Context contextRequireContext = requireContext();
        // Adapter items come from the lazily built education array; onChanged later selects from
        // the same array by index.
        String[] strArr = (String[]) this.educationLevels.getValue();
        StyledArrayAdapter styledArrayAdapter = new StyledArrayAdapter(contextRequireContext, R.layout.spinner_item, strArr);
        styledArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(styledArrayAdapter);
        BusinessInitialProfileBinding binding5 = this.binding;
        binding5.getClass();
        binding5.continueButton.setOnClickListener(new StepClickListener(this, 0));
        BusinessInitialProfileBinding binding6 = this.binding;
        binding6.getClass();
        binding6.backButton.setOnClickListener(new StepClickListener(this, 1));
        // Resolving the view model here triggers the lazy holder shared by the producers built in
        // the constructor.
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.viewModel.getValue();
        LoadStateCoroutine coroutine = new LoadStateCoroutine(null, repositoryProvider, 0);
        LiveData coroutineLiveDataAsLiveData = CoroutineLiveDataKt.liveData(coroutine);
        // Observing with the view lifecycle owner rather than the fragment keeps results from
        // arriving after onDestroyView has nulled binding.
        coroutineLiveDataAsLiveData.observe(getViewLifecycleOwner(), this);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean zAreEqual;
        TaskResult taskResult = (TaskResult) obj;
        taskResult.getClass();
        // Ordinal 0 carries a value, 1 carries a throwable, 2 only shows progress, and any other
        // status is reported as unknown.
        int i = taskResult.status.ordinal();
        if (i == 0) {
            BusinessInitialProfileModel businessInitialProfileModel = (BusinessInitialProfileModel) taskResult.value;
            // A null model or any result other than "success" counts as failure: progress is
            // hidden and a toast is shown.
            zAreEqual = Intrinsics.areEqual(businessInitialProfileModel != null ? businessInitialProfileModel.getResult() : null, "success");
            if (!zAreEqual) {
                BusinessInitialProfileBinding binding = this.binding;
                binding.getClass();
                ViewUtils.hide(binding.progressView);
                showToast("دریافت اطلاعات اولیه انجام نشد");
                return;
            }
            // A profile that needs no completion skips the form entirely and goes straight to
            // completeProfile, with justCompletedProfile false.
            zAreEqual = businessInitialProfileModel.getNeedsCompletion() ^ true;
            Integer numValueOf = null;
            if (zAreEqual) {
                completeProfile(businessInitialProfileModel.getFirstname(), businessInitialProfileModel.getLastname(), false);
                return;
            }
            BusinessInitialProfileBinding binding2 = this.binding;
            binding2.getClass();
            binding2.firstNameInput.setText(businessInitialProfileModel.getFirstname());
            BusinessInitialProfileBinding binding3 = this.binding;
            binding3.getClass();
            binding3.lastNameInput.setText(businessInitialProfileModel.getLastname());
            BusinessInitialProfileBinding binding4 = this.binding;
            binding4.getClass();
            AdapterView spinner = binding4.educationSpinner;
            // indexOf returns -1 when the level is missing; values of 0 or below fall back to
            // position 0. For example, -1 selects 0 and 2 selects 2.
            Integer numValueOf2 = Integer.valueOf(ArraysKt.indexOf((String[]) this.educationLevels.getValue(), businessInitialProfileModel.getEducationLevel()));
            if (numValueOf2.intValue() <= 0) {
                numValueOf2 = null;
            }
            spinner.setSelection(numValueOf2 != null ? numValueOf2.intValue() : 0);
            boolean needFields = businessInitialProfileModel.getNeedFields();
            this.needFields = needFields;
            // When fields are needed, a non-positive id is replaced by 1 (0 → 1, 5 → 5), so step 2
            // always has a field. Otherwise the server value is kept unchanged.
            if (needFields) {
                numValueOf = Integer.valueOf(businessInitialProfileModel.getActivityFieldId());
                Integer num = numValueOf.intValue() > 0 ? numValueOf : null;
                numValueOf = Integer.valueOf(num != null ? num.intValue() : 1);
            } else {
                numValueOf = Integer.valueOf(businessInitialProfileModel.getActivityFieldId());
            }
            this.activityFieldId = numValueOf.intValue();
            if (this.needFields) {
                // With fields needed, the step is not shown here; what is displayed next depends
                // on the AppData.load callback.
                AppData.load(this, new CallbackAdapter2(3, this));
                return;
            } else {
                showStep(3);
                return;
            }
        }
        if (i == 1) {
            BusinessInitialProfileBinding binding5 = this.binding;
            binding5.getClass();
            ViewUtils.hide(binding5.progressView);
            // The error path hides progress before showing the throwable, so the spinner never
            // stays on top of the error.
            showError(taskResult.throwable);
            return;
        }
        if (i != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            BusinessInitialProfileBinding binding6 = this.binding;
            binding6.getClass();
            ViewUtils.show(binding6.progressView);
        }
    }

    /**
     * Clamps the requested step and rebuilds the whole form for it; every caller goes through
     * here, so all visibility rules live in one place.
     */
    public final void showStep(int i) {
        // The lower bound is 1 with fields and 3 without. For example, showStep(1) gives 3 when
        // needFields is false, and showStep(0) gives 1 and showStep(5) gives 3 when it is true.
        this.step = RangesKt.coerceIn(i, this.needFields ? 1 : 3, 3);
        BusinessInitialProfileBinding binding = this.binding;
        binding.getClass();
        ViewUtils.hide(binding.progressView);
        BusinessInitialProfileBinding binding2 = this.binding;
        binding2.getClass();
        binding2.formContainer.setVisibility(View.VISIBLE);
        BusinessInitialProfileBinding binding3 = this.binding;
        binding3.getClass();
        TextView textView = binding3.stepLabel;
        boolean needFields = this.needFields;
        // The step counter is shown only in the multi-step flow; the label text combines the
        // current step number with a fixed suffix.
        textView.setVisibility(needFields ? View.VISIBLE : View.GONE);
        BusinessInitialProfileBinding binding4 = this.binding;
        binding4.getClass();
        binding4.stepLabel.setText("مرحله " + this.step + " از ۳");
        BusinessInitialProfileBinding binding5 = this.binding;
        binding5.getClass();
        // Exactly one of the three step groups is VISIBLE (0); the other two are GONE (8).
        binding5.stepOneGroup.setVisibility(this.step == 1 ? View.VISIBLE : View.GONE);
        BusinessInitialProfileBinding binding6 = this.binding;
        binding6.getClass();
        binding6.stepTwoGroup.setVisibility(this.step == 2 ? View.VISIBLE : View.GONE);
        BusinessInitialProfileBinding binding7 = this.binding;
        binding7.getClass();
        binding7.stepThreeGroup.setVisibility(this.step == 3 ? View.VISIBLE : View.GONE);
        BusinessInitialProfileBinding binding8 = this.binding;
        binding8.getClass();
        // Shown under the same condition that lets navigateUp step back, so the button and the up
        // action agree.
        binding8.backButton.setVisibility((this.needFields && this.step > 1) ? View.VISIBLE : View.GONE);
        // Clears any message left over from the previous step.
        showMessage(null);
        BusinessInitialProfileBinding binding9 = this.binding;
        binding9.getClass();
        binding9.stepOneHint.setVisibility(this.step == 1 ? View.VISIBLE : View.GONE);
        BusinessInitialProfileBinding binding10 = this.binding;
        binding10.getClass();
        binding10.continueButton.setText(this.step == 3 ? "ثبت و ادامه" : "ادامه");
        BusinessInitialProfileBinding binding11 = this.binding;
        binding11.getClass();
        // The top margin is 10dp on step 1 and 20dp otherwise, converted with screen density. At
        // density 2.0 that is 20px or 40px.
        ViewGroup.LayoutParams layoutParams = binding11.continueButton.getLayoutParams();
        layoutParams.getClass();
        ((LinearLayout.LayoutParams) layoutParams).topMargin = (int) ((this.step == 1 ? 10 : 20) * getResources().getDisplayMetrics().density);
        int i2 = this.step;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    return;
                }
                // The education spinner and the terms callback depend on this flag, which is true
                // only for activity field 0 or 1.
                boolean z = this.activityFieldId == 1 || this.activityFieldId == 0;
                BusinessInitialProfileBinding binding12 = this.binding;
                binding12.getClass();
                binding12.titleText.setText("تکمیل اطلاعات اولیه");
                BusinessInitialProfileBinding binding13 = this.binding;
                binding13.getClass();
                binding13.descriptionText.setText("لطفا نام و نام خانوادگی خود را وارد کنید.");
                BusinessInitialProfileBinding binding14 = this.binding;
                binding14.getClass();
                AppCompatSpinner spinner = binding14.educationSpinner;
                spinner.setVisibility(z ? View.VISIBLE : View.GONE);
                BusinessInitialProfileBinding binding15 = this.binding;
                binding15.getClass();
                TextView textView3 = binding15.termsText;
                String string = getString(R.string.str_signup_terms_tick);
                string.getClass();
                String string2 = getString(R.string.str_signup_terms_link);
                string2.getClass();
                // Builds a tappable link inside the terms text; TermsDialogTask receives the same
                // flag that controls the spinner.
                ViewUtils.setLinkText(textView3, string, string2, Color.parseColor("#016DA0"), true, new TermsDialogTask(this, z, 0));
                return;
            }
            BusinessInitialProfileBinding binding16 = this.binding;
            binding16.getClass();
            binding16.titleText.setText("حوزه اصلی فعالیت");
            BusinessInitialProfileBinding binding17 = this.binding;
            binding17.getClass();
            binding17.descriptionText.setText("حوزه\u200cهای اصلی کسب و کار خود و برای هر کدام حداقل یک تخصص/زمینه فعالیت را انتخاب کنید.");
            BoxGroupController boxGroupController = this.boxes;
            if (boxGroupController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("boxes");
                throw null;
            }
            // When the field changed since the boxes were last built, the earlier selections and
            // views are discarded before rendering, so no choices carry over from another field.
            if (boxGroupController.selectedActivityId != this.activityFieldId) {
                boxGroupController.selectedActivityId = this.activityFieldId;
                boxGroupController.selectedBoxes.clear();
                boxGroupController.boxViews.clear();
            }
            BoxGroupController boxGroupController2 = this.boxes;
            if (boxGroupController2 != null) {
                boxGroupController2.render();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("boxes");
                throw null;
            }
        }
        // Step 1 sets only the title and description; the grid of fields is filled by
        // renderActivityFields.
        BusinessInitialProfileBinding binding18 = this.binding;
        binding18.getClass();
        binding18.titleText.setText("حوزه فعالیت");
        BusinessInitialProfileBinding binding19 = this.binding;
        binding19.getClass();
        binding19.descriptionText.setText("کسب و کار شما در کدام حوزه فعالیت می\u200cکند؟");
    }

    /**
     * Rebuilds the field grid from scratch: one tappable tile per field, highlighted when its id
     * equals activityFieldId, followed by a pass that regroups the tiles into full rows.
     */
    public final void renderActivityFields(ActivityFieldsResponse activityFieldsResponse) {
        float f = getResources().getDisplayMetrics().density;
        BusinessInitialProfileBinding binding = this.binding;
        binding.getClass();
        binding.fieldsGrid.removeAllViews();
        // Each tile is a vertical (orientation 1), horizontally centered card. The selected tile
        // gets a different fill and stroke, and its click listener gets both the field and the
        // whole response.
        for (ActivityFieldsResponse.ActivityField activityField : (List<ActivityFieldsResponse.ActivityField>) activityFieldsResponse.getFields()) {
            boolean z = activityField.getId() == this.activityFieldId;
            LinearLayout linearLayout = new LinearLayout(requireContext());
            linearLayout.setOrientation(1);
            linearLayout.setGravity(1);
            int i = (int) (4 * f);
            int i2 = (int) (10 * f);
            linearLayout.setPadding(i, i2, i, i2);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(f * 12.0f);
            gradientDrawable.setColor(Color.parseColor(z ? "#59A1C4D2" : "#FFFFFF"));
            gradientDrawable.setStroke((int) (2 * f), Color.parseColor(z ? "#00516C" : "#A1C4D2"));
            linearLayout.setBackground(gradientDrawable);
            linearLayout.setOnClickListener(new DialogClickListener(this, activityField, activityFieldsResponse, 1));
            ImageView imageView = new ImageView(requireContext());
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(1);
            gradientDrawable2.setColor(-1);
            imageView.setBackground(gradientDrawable2);
            // The icon sits on a white oval background and is loaded with Glide using
            // center-inside scaling into a 54dp square.
            RequestBuilder builderI = com.bumptech.glide.Glide.with(imageView).load(activityField.getIconUrl());
            builderI.getClass();
            ((RequestBuilder) builderI.centerInside()).into(imageView);
            int i22 = (int) (54 * f);
            linearLayout.addView(imageView, new LinearLayout.LayoutParams(i22, i22));
            TextView textView = new TextView(requireContext());
            textView.setText(activityField.getLabel());
            textView.setTextSize(11.0f);
            textView.setGravity(17);
            textView.setLines(2);
            textView.setTypeface(textView.getTypeface(), 1);
            textView.setTextColor(Color.parseColor("#00516C"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = (int) (6 * f);
            linearLayout.addView(textView, layoutParams);
            BusinessInitialProfileBinding binding2 = this.binding;
            binding2.getClass();
            GridLayout gridLayout = binding2.fieldsGrid;
            // Width 0 with column weight 1 makes every tile in a row share the width equally.
            GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1.0f));
            layoutParams2.width = 0;
            int i3 = (int) (5 * f);
            layoutParams2.setMargins(i3, i3, i3, i3);
            gridLayout.addView(linearLayout, layoutParams2);
        }
        BusinessInitialProfileBinding binding3 = this.binding;
        binding3.getClass();
        // The grid is forced to left-to-right (0) so column order does not follow the device's
        // layout direction.
        binding3.fieldsGrid.setLayoutDirection(0);
        BusinessInitialProfileBinding binding4 = this.binding;
        binding4.getClass();
        GridLayout gridLayout2 = binding4.fieldsGrid;
        // Child views are copied out and the grid emptied so they can be re-added row by row;
        // addView(View) keeps each tile's existing grid params.
        int childCount = gridLayout2.getChildCount();
        IntRange rangeRangeUntil = RangesKt.until(0, childCount);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeRangeUntil, 10));
        Iterator it = rangeRangeUntil.iterator();
        while (true) {
            IntIterator rangeIterator = (IntIterator) it;
            if (!rangeIterator.hasNext()) {
                break;
            }
            arrayList.add(gridLayout2.getChildAt(rangeIterator.nextInt()));
        }
        gridLayout2.removeAllViews();
        Iterator it2 = CollectionsKt.chunked(arrayList, gridLayout2.getColumnCount()).iterator();
        while (it2.hasNext()) {
            List list = (List) it2.next();
            Iterator it3 = ((Iterable) list).iterator();
            while (it3.hasNext()) {
                gridLayout2.addView((View) it3.next());
            }
            // Pads the last short row with empty weighted views so its tiles keep the same width
            // as full rows. For example, 7 tiles in 3 columns make rows of 3, 3 and 1, and 2
            // spacers are added.
            int columnCount = gridLayout2.getColumnCount() - list.size();
            for (int i4 = 0; i4 < columnCount; i4++) {
                View view = new View(requireContext());
                GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1.0f));
                layoutParams3.width = 0;
                gridLayout2.addView(view, layoutParams3);
            }
        }
    }

    public final void showMessage(String message) {
        BusinessInitialProfileBinding binding = this.binding;
        binding.getClass();
        TextView textView = binding.messageView;
        // A null message becomes empty text, and blank text hides the view (8), so
        // showMessage(null) clears the message.
        if (message == null) {
            message = "";
        }
        textView.setText(message);
        BusinessInitialProfileBinding binding2 = this.binding;
        binding2.getClass();
        TextView textView2 = binding2.messageView;
        textView2.setVisibility((message == null || StringsKt.isBlank(message)) ? View.GONE : View.VISIBLE);
    }

    public final void completeProfile(String firstName, String lastName, boolean justCompletedProfile) {
        // Joins and trims the names, so an empty last name leaves no trailing space: "A" and ""
        // become "A".
        getAppViewModel().setFullName(StringsKt.trim(firstName + " " + lastName).toString());
        // Only a fresh completion asks the main activity to switch to tab 3 and the profile screen
        // to open its profile tab when shown.
        if (justCompletedProfile) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                mainActivity.pendingTab = 3;
            }
            EditBusinessProfileFragment.openProfileTabOnShow = true;
        }
        MutableLiveData state = (MutableLiveData) getNavigator().loginTokens.getValue();
        Bundle args = getArguments();
        // A missing argument bundle or key publishes an empty token instead of null.
        String token = args != null ? args.getString("token_key") : null;
        if (token == null) {
            token = "";
        }
        state.setValue(token);
    }

    @Override
    public final void navigateUp() {
        // The base navigation is never called: the form either goes back one step or shows a
        // toast, so this screen is not left this way.
        if (this.needFields && this.step > 1) {
            showStep(this.step - 1);
        } else {
            showToast("لطفا اطلاعات اولیه را تکمیل کنید");
        }
    }
}
