/*
 * Profile editing screen. The constructor sets up a lazily created ProfileViewModel and registers
 * an image-picker launcher and a crop launcher. onViewCreated binds the layout's views by ID into
 * a CouponFormBinding and starts observing a LiveData built from the view model. onChanged fills
 * the summary and the form from each loaded ProfileModel, or shows the error. The loading flag
 * picks which half of the screen is visible, and navigateUp leaves the form before doing anything
 * else.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.ProfileModel;
import app.melrivia.view.BlueSpinner;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class EditProfileFragment extends BaseFragment implements Observer {
    /**
     * setLoading checks this for null, but onChanged does not; onChanged relies on its observer
     * being tied to the view lifecycle.
     */
    public CouponFormBinding binding;
    public final ViewModelLazy viewModel$delegate;
    /**
     * True while the edit form is shown. It lives on the fragment, so it survives view recreation,
     * and onChanged reapplies it to the new views.
     */
    public boolean loading;
    /**
     * Education options for the spinner: the resource list plus the profile's own value when that
     * value is missing from it.
     */
    public List educationLevels;
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher confirmLauncher;

    public EditProfileFragment() {
        super(R.layout.edit_profile_fragment);
        OwnerProvider profileOwner = new OwnerProvider(14, this);
        OwnerProvider storeOwner = new OwnerProvider(15, profileOwner);
        // NONE skips synchronization, so this lazy value must only be resolved from a single
        // thread.
        Lazy lazyStore = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwner);
        KClass profileClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        ViewModelFactoryProvider factoryOwner = new ViewModelFactoryProvider(lazyStore, 14);
        ViewModelFactoryProvider storeFactoryOwner = new ViewModelFactoryProvider(lazyStore, 15);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this, 24, lazyStore);
        // ViewModelLazy creates or fetches the ProfileViewModel on its first getValue call, not
        // here, so the constructor does no view model work.
        ViewModelLazy viewModelLazy = new ViewModelLazy(profileClass, factoryOwner, storeProvider, storeFactoryOwner);
        this.viewModel$delegate = viewModelLazy;
        // Starts as an immutable empty list; onChanged replaces the whole list rather than adding
        // to it.
        this.educationLevels = CollectionsKt.emptyList();
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the fragment is created. Picked content is delivered to
        // ImageResultCallback.
        ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new ImageResultCallback(this));
        // getClass() only forces a NullPointerException if registration returned null; its result
        // is ignored.
        pickImageLauncher.getClass();
        this.imagePickerLauncher = pickImageLauncher;
        ActivityResultLauncher confirmLauncher = this.registerForActivityResult(new CropImageContract(), new ViewCallback(this, 0));
        this.confirmLauncher = confirmLauncher;
    }

    @Override
    public void navigateUp() {
        // Back while the form is open only closes the form and stays on this screen;
        // setLoading(false) also hides the keyboard.
        if(this.loading) {
            this.setLoading(false);
            return;
        }

        // Otherwise the work runs in the fragment's lifecycle scope, which cancels it when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null, 9));
    }

    // Switches between the profile summary and the edit form.
    public final void setLoading(boolean loading) {
        this.loading = loading;
        CouponFormBinding binding = this.binding;
        // If this is called before the view exists or after it is gone, only the flag is stored;
        // onChanged applies it once views are bound.
        if(binding == null)
            return;

        // 8 is View.GONE and 0 is View.VISIBLE. With loading true, the five summary views
        // disappear while the bar and form group appear; with false, the reverse happens.
        int visibility = loading ? 8 : 0;
        List views = ArraysKt.asList(new View[]{((ImageView)binding.bannerImage), ((TextView)binding.fullNameText), ((ShapeableImageView)binding.userImage), ((ImageButton)binding.userChangeButton), ((ViewBindingHome)binding.homeBinding).root});
        Iterator iterator = views.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            ((View)next).setVisibility(visibility);
        }

        ConstraintLayout barContainer = (ConstraintLayout)((ViewBindingBar)binding.barBinding).container;
        // The bar container and the form group switch together, and pull-to-refresh is enabled
        // only while the summary is shown.
        barContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        ((Group)binding.formGroup).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((SwipeRefreshLayout)binding.refreshLayout).setEnabled(!loading);
        // Leaving edit mode hides the soft keyboard.
        if(!loading) {
            Activity activity = this.requireActivity();
            String serviceName = "input_method";
            activity.getClass();
            // The name is Context.INPUT_METHOD_SERVICE; the getClass() calls around it act only as
            // null checks.
            Object service = activity.getSystemService(serviceName);
            service.getClass();
            InputMethodManager manager = (InputMethodManager)service;
            View focus = activity.getCurrentFocus();
            // With no focused view, the token stays null and is passed on as is.
            IBinder windowToken = null;
            if(focus != null) {
                View rootView = focus.getRootView();
                if(rootView != null) {
                    windowToken = rootView.getWindowToken();
                }
            }

            manager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    @Override
    public void onDestroy() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // keyboard is hidden before super.onDestroy runs.
        Activity activity = this.requireActivity();
        activity.getClass();
        Object service = activity.getSystemService("input_method");
        service.getClass();
        InputMethodManager manager = (InputMethodManager)service;
        View focus = activity.getCurrentFocus();
        IBinder windowToken = null;
        if(focus != null) {
            View rootView = focus.getRootView();
            if(rootView != null) {
                windowToken = rootView.getWindowToken();
            }
        }

        manager.hideSoftInputFromWindow(windowToken, 0);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding releases every view reference once the view is destroyed;
        // setLoading's null check depends on this.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // viewId always holds the ID currently being looked up, so when a view is missing, the
        // exception at the end names exactly that one. For example, a layout without R.id.bar
        // fails with that resource name.
        int viewId = R.id.account_refresh;
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.account_refresh);
        if(refreshLayout != null) {
            viewId = R.id.account_scroll;
            // Some views, like this scroll view, are only checked for presence and are not kept in
            // the binding.
            if(((NestedScrollView)ViewBindings.findChildViewById(view, R.id.account_scroll)) != null) {
                viewId = R.id.banner;
                ImageView bannerImage = (ImageView)ViewBindings.findChildViewById(view, R.id.banner);
                if(bannerImage != null) {
                    viewId = R.id.bar;
                    View barView = ViewBindings.findChildViewById(view, R.id.bar);
                    if(barView != null) {
                        // The bar view gets its own ViewBindingBar, whose container, title and
                        // back button are used later.
                        ViewBindingBar barBinding = ViewBindingBar.bind(barView);
                        viewId = R.id.confirm_change;
                        Button confirmButton = (Button)ViewBindings.findChildViewById(view, R.id.confirm_change);
                        if(confirmButton != null) {
                            viewId = R.id.form_group;
                            Group formGroup = (Group)ViewBindings.findChildViewById(view, R.id.form_group);
                            if(formGroup != null) {
                                viewId = R.id.gender_spn;
                                AppCompatSpinner genderSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(view, R.id.gender_spn);
                                if(genderSpinner != null) {
                                    viewId = R.id.home;
                                    View homeView = ViewBindings.findChildViewById(view, R.id.home);
                                    if(homeView != null) {
                                        ViewBindingHome homeBinding = ViewBindingHome.bind(homeView);
                                        viewId = R.id.home_bottom_room;
                                        if(((Space)ViewBindings.findChildViewById(view, R.id.home_bottom_room)) != null) {
                                            viewId = R.id.imageView66;
                                            if(((ImageView)ViewBindings.findChildViewById(view, R.id.imageView66)) != null) {
                                                viewId = R.id.layout_profile;
                                                ConstraintLayout profileLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.layout_profile);
                                                if(profileLayout != null) {
                                                    viewId = R.id.linearLayout3;
                                                    if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.linearLayout3)) != null) {
                                                        viewId = R.id.linearLayout4;
                                                        if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.linearLayout4)) != null) {
                                                            viewId = R.id.prg_loading;
                                                            BlueSpinner loadingSpinner = (BlueSpinner)ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                            if(loadingSpinner != null) {
                                                                viewId = R.id.profile_education;
                                                                AppCompatSpinner educationSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(view, R.id.profile_education);
                                                                if(educationSpinner != null) {
                                                                    viewId = R.id.profile_email;
                                                                    EditText emailInput = (EditText)ViewBindings.findChildViewById(view, R.id.profile_email);
                                                                    if(emailInput != null) {
                                                                        viewId = R.id.profile_first;
                                                                        EditText firstNameInput = (EditText)ViewBindings.findChildViewById(view, R.id.profile_first);
                                                                        if(firstNameInput != null) {
                                                                            viewId = R.id.profile_last;
                                                                            EditText lastNameInput = (EditText)ViewBindings.findChildViewById(view, R.id.profile_last);
                                                                            if(lastNameInput != null) {
                                                                                viewId = R.id.textView11;
                                                                                TextView fullNameText = (TextView)ViewBindings.findChildViewById(view, R.id.textView11);
                                                                                if(fullNameText != null) {
                                                                                    viewId = R.id.textView15;
                                                                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.textView15)) != null) {
                                                                                        viewId = R.id.user_change_img;
                                                                                        ImageButton userChangeButton = (ImageButton)ViewBindings.findChildViewById(view, R.id.user_change_img);
                                                                                        if(userChangeButton != null) {
                                                                                            viewId = R.id.user_img;
                                                                                            ShapeableImageView userImage = (ShapeableImageView)ViewBindings.findChildViewById(view, R.id.user_img);
                                                                                            if(userImage != null) {
                                                                                                // The root view must be a ConstraintLayout.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                                                                // The binding is created only here, after every
                                                                                                // lookup has succeeded, so a partial binding never
                                                                                                // exists.
                                                                                                this.binding = new CouponFormBinding(refreshLayout, bannerImage, barBinding, confirmButton, formGroup, genderSpinner, homeBinding, profileLayout, loadingSpinner, educationSpinner, emailInput, firstNameInput, lastNameInput, fullNameText, userChangeButton, userImage);
                                                                                                ViewCallback homeCallback = new ViewCallback(this, 1);
                                                                                                this.bindViews(homeBinding, false, homeCallback);
                                                                                                TextView titleText = (TextView)((ViewBindingBar)this.binding.barBinding).titleText;
                                                                                                // The title is a fixed literal rather than a string
                                                                                                // resource.
                                                                                                titleText.setText("ویرایش پروفایل");
                                                                                                ((ImageView)((ViewBindingBar)this.binding.barBinding).backButton).setOnClickListener(new ClickCallback(this, 0));
                                                                                                ((ImageButton)this.binding.userChangeButton).setOnClickListener(new ClickCallback(this, 1));
                                                                                                ((SwipeRefreshLayout)this.binding.refreshLayout).setOnRefreshListener(new ImageResultCallback(this));
                                                                                                // A new LiveData is built on each onViewCreated, so
                                                                                                // every view recreation runs the collector again.
                                                                                                // Observing with the view lifecycle owner removes
                                                                                                // the observer when the view is destroyed, which
                                                                                                // keeps onChanged from running against a null
                                                                                                // binding.
                                                                                                CoroutineLiveDataKt.liveData(new AuthFlowCollector(null, ((ProfileViewModel)this.viewModel$delegate.getValue()), 20)).observe(this.getViewLifecycleOwner(), this);
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public void onChanged(Object obj) {
        TaskResult result = (TaskResult)obj;
        result.getClass();
        int ordinal = result.status.ordinal();
        // Ordinal 0 carries the loaded profile, 1 an error.
        if(ordinal == 0) {
            ((SwipeRefreshLayout)this.binding.refreshLayout).setRefreshing(false);
            // The success value must be a non-null ProfileModel; getClass() throws otherwise.
            Object value = result.value;
            value.getClass();
            ProfileModel model = (ProfileModel)value;
            AppCompatSpinner genderSpinner = this.binding.genderSpinner;
            // A fresh gender adapter built from R.array.raw_sex is set on every load.
            ArrayAdapter genderAdapter = new ArrayAdapter(this.requireContext(), R.layout.spinner_form_closed, this.getResources().getStringArray(R.array.raw_sex));
            genderAdapter.setDropDownViewResource(R.layout.spinner_layout);
            genderSpinner.setAdapter(genderAdapter);
            ((EditText)this.binding.firstNameInput).setText(model.getFirstname());
            ((EditText)this.binding.lastNameInput).setText(model.getLastname());
            // Trimming drops the separator when one part is empty. For example, first name "x"
            // with an empty last name gives "x " and is stored as "x".
            String fullName = model.getFirstname() + " " + model.getLastname();
            this.getAppViewModel().setFullName(StringsKt.trim(fullName).toString());
            String edu = model.getEdu();
            if(edu == null) {
                edu = "";
            }

            // A null education becomes an empty value, and surrounding spaces are removed before
            // matching.
            edu = StringsKt.trim(edu).toString();
            String[] levels = this.getResources().getStringArray(R.array.education_levels_all);
            levels.getClass();
            ArrayList levelList = CollectionsKt.arrayListOf(levels);
            // A value not in the resource list is appended so it can still be shown. With levels
            // [a, b, c] and edu "d", the list becomes [a, b, c, d] and "d" is selected at index 3.
            if(edu.length() > 0) {
                if(!levelList.contains(edu)) {
                    levelList.add(edu);
                }
            }

            this.educationLevels = levelList;
            AppCompatSpinner educationSpinner = (AppCompatSpinner)this.binding.educationSpinner;
            ArrayAdapter educationAdapter = new ArrayAdapter(this.requireContext(), R.layout.spinner_form_closed, this.educationLevels);
            educationAdapter.setDropDownViewResource(R.layout.spinner_layout);
            educationSpinner.setAdapter(educationAdapter);
            AppCompatSpinner selectionSpinner = (AppCompatSpinner)this.binding.educationSpinner;
            // An empty edu is never appended, so indexOf gives -1 and the first level is selected,
            // unless the resource list itself holds an empty entry.
            selectionSpinner.setSelection((this.educationLevels.indexOf(edu) < 0 ? 0 : this.educationLevels.indexOf(edu)));
            EditText emailInput = (EditText)this.binding.emailInput;
            String mobile = model.getMobile();
            // A null or blank mobile falls back to the value stored under key:mobile in the app
            // view model's preferences, then to an empty text.
            if(mobile == null || StringsKt.isBlank(mobile)) {
                mobile = this.getAppViewModel().preferences.getString("key:mobile", "");
                if(mobile == null) {
                    mobile = "";
                }
            }

            // The field bound as emailInput shows the mobile number. The confirm button's handler
            // is then replaced with one holding this load's model.
            emailInput.setText(mobile);
            ((Button)this.binding.confirmButton).setOnClickListener(new ViewClickHandler(this, 12, model));
            TextView fullNameText = this.binding.fullNameText;
            StringBuilder nameBuilder = new StringBuilder();
            String firstName = model.getFirstname();
            if(firstName == null) {
                firstName = "";
            }

            nameBuilder.append(firstName).append(' ').append(model.getLastname());
            fullNameText.setText(StringsKt.trim(nameBuilder.toString()).toString());
            String image = model.getImage();
            // Glide loads the image only for a non-blank value; otherwise the current drawable
            // stays.
            if(!(image == null || (StringsKt.isBlank(image)))) {
                RequestBuilder request = Glide.with(this).load(model.getImage()).circleCrop();
                request.into(((ShapeableImageView)this.binding.userImage));
            }

            // Reapplying the current mode makes the freshly filled views match it, for example
            // after a refresh while the form is open.
            this.setLoading(this.loading);
            // The profile layout replaces the progress spinner once data is shown.
            ViewUtils.show(((ConstraintLayout)this.binding.profileLayout));
            ViewUtils.hide(((BlueSpinner)this.binding.prgLoading));
            ConcurrentHashMap entries = ModelCache.entries;
            ModelCache.markLoaded(this.requireContext(), false);
            return;
        }

        // Ordinal 2 is ignored and leaves the views as they are; any other ordinal throws
        // NoWhenBranchMatchedException.
        if(ordinal != 1) {
            if(ordinal == 2) {
                return;
            }

            throw new NoWhenBranchMatchedException();
        }

        ((SwipeRefreshLayout)this.binding.refreshLayout).setRefreshing(false);
        // On error the refresh indicator stops and the throwable goes to showError; the form keeps
        // its last content.
        this.showError(result.throwable);
    }
}
