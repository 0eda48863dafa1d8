/*
 * Shows a business's profile header (image, name, verified and premium badges) and switches to an
 * edit mode in which a pager without swiping shows the coupon, work plan and profile editing tabs.
 * Profile data arrives through onChanged as a TaskResult from the view model's profile LiveData;
 * on success it builds the three tab fragments, takes a snapshot of the image state, and calls
 * loadProfileImage and updateViews. The image source is picked from the server URL, a stored
 * preview URL and a local file path, all kept in private SharedPreferences, and is loaded with
 * Glide. selectedTab is the shared mode flag: null means normal mode and a tab key means edit
 * mode; selectTab and finishEditing change it and then call updateViews. binding exists only
 * between onViewCreated and onDestroyView.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessDetailProfileModel;
import app.melrivia.repository.model.CouponModel;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.CustomViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EditBusinessProfileFragment extends BaseFragment
        implements UploadProgressListener, Observer {

    /**
     * Returns true when the URL contains any of the fixed marker substrings. The rest of the class
     * treats such a URL as a default image that must not replace a stored preview or a local file.
     * Null gives false, so callers can pass values they have not checked.
     */
    public static boolean isPlaceholderUrl(String url) {
        if (url == null)
            return false;
        return StringsKt.contains(url, "/placeholder/", true) ||
                StringsKt.contains(url, "placeholder", true) ||
                StringsKt.contains(url, "Male%20dr", true) ||
                StringsKt.contains(url, "Male dr", true);
    }

    /**
     * Maps the tab keys used in tabIndexMap to the fixed toolbar titles that updateViews shows.
     * Null and unknown keys give an empty string, which is what normal mode sets.
     */
    public static String getTabTitle(String tab) {
        if (tab == null)
            return "";
        switch (tab) {
            case "profile":
                return "ویرایش پروفایل";
            case "coupons":
                return "ساخت بن تخفیف";
            case "plans":
                return "ساخت برنامه کاری";
            default:
                return "";
        }
    }

    /**
     * Lazy holder for the AnalyzeViewModel; it is read only through getViewModel, so the view
     * model is created on first use.
     */
    public final ViewModelLazy viewModelLazy;
    public FormFields binding;
    /**
     * Both launchers are created in the constructor because AndroidX requires
     * registerForActivityResult to be called before the fragment is started.
     */
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher cropLauncher;
    /**
     * Null in normal mode, otherwise one of "coupons", "plans" or "profile"; navigateUp,
     * updateViews and finishEditing all branch on it.
     */
    public String selectedTab;
    /**
     * Pager page for selectedTab, 2 (profile) by default; onChanged applies it when it builds
     * the adapter.
     */
    public int selectedTabIndex;
    /**
     * Both badge flags are copied from the model in onChanged and read only by updateViews.
     */
    public boolean isAuthenticated;
    public boolean isPremium;
    /**
     * Last source handed to Glide. loadProfileImage skips the load when the new source equals this
     * one and the view already has a drawable, so setting it to null forces a reload.
     */
    public Object lastImageSource;
    /**
     * Static, so it outlives fragment instances; onViewCreated reads it once and clears it.
     */
    public static boolean openProfileTabOnShow = false;
    /**
     * savedImageUrl, remotePreviewUrl and wasImageSetBeforeEdit form a snapshot taken in
     * onChanged, which finishEditing restores when hasPendingSave is set.
     */
    public String savedImageUrl;
    public String remotePreviewUrl;
    public boolean wasImageSetBeforeEdit;
    /**
     * Cleared on every successful load and whenever finishEditing consumes it; while true, leaving
     * the profile tab rolls the image state back to the snapshot.
     */
    public boolean hasPendingSave;
    /**
     * Tab key to pager index; the order must match the tab array built in onChanged (coupons 0,
     * plans 1, profile 2).
     */
    public final Map tabIndexMap;
    public File profileFile;
    /**
     * URL that clearProfileImage falls back to once the local image path is forgotten.
     */
    public String pendingImageUrl;

    public EditBusinessProfileFragment() {
        super(R.layout.fragment_edit_business_profile);

        // NONE means the lazy view model is created without locking, so it must only be reached
        // from one thread.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        OwnerProvider ownerProducer = new OwnerProvider(12, this);
        OwnerProvider ownerProducerAlt = new OwnerProvider(13, ownerProducer);
        Lazy vmProducer = LazyKt.lazy(lazyMode, ownerProducerAlt);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AnalyzeViewModel.class);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(vmProducer, 12);
        ViewModelFactoryProvider factoryProducerAlt = new ViewModelFactoryProvider(vmProducer, 13);
        FactoryLambda factoryProducer = new FactoryLambda(this, 23, vmProducer);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, factoryProducerAlt);

        // Index 2 is the profile page in tabIndexMap.
        this.selectedTabIndex = 2;

        Pair[] mapEntries = new Pair[] {
                new Pair("coupons", 0),
                new Pair("plans", 1),
                new Pair("profile", 2)
        };
        this.tabIndexMap = MapsKt.toMap(mapEntries);

        // The picked image result is delivered to ProfileCallbacks, which is also used as the
        // refresh listener in onViewCreated.
        ActivityResultLauncher contract = this.registerForActivityResult(
                new PickImageContract(7),
                new ProfileCallbacks(this));
        this.imagePickerLauncher = contract;

        // The cropper asks for the picture itself; its result goes to ProfileCallbacks too.
        this.cropLauncher = this.registerForActivityResult(new ProfileCropContract(),
                new ProfileCallbacks(this));
    }

    /**
     * Back handling works in order: an open date picker in a child AddCouponFragment is dismissed;
     * failing that, edit mode is left through finishEditing(true); only in normal mode is
     * DelayedActionTask launched.
     */
    @Override
    public final void navigateUp() {
        List fragments = this.getChildFragmentManager().getFragments();

        if (!fragments.isEmpty()) {
            for (Fragment frag : (List<Fragment>) fragments) {
                AddCouponFragment couponFrag;
                if (frag instanceof AddCouponFragment) {
                    couponFrag = (AddCouponFragment) frag;
                } else {
                    couponFrag = null;
                }

                if (couponFrag != null) {
                    // An open date picker is closed first instead of leaving the screen
                    DatePickerPopup picker = couponFrag.datePicker;
                    // A coupon fragment whose picker is null or has no content view is treated as
                    // having nothing open, so the loop moves on to the next child.
                    if (picker == null || picker.contentView == null) {
                        continue;
                    }
                    picker.dismiss();
                    return;
                }
            }
        }

        if (this.selectedTab != null) {
            finishEditing(true);
            return;
        }
        // In normal mode, back is handed to DelayedActionTask, launched on the scope that
        // LifecycleOwnerKt returns for this fragment.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DelayedActionTask(this, null, 8));
    }

    /**
     * Applies the current mode to every view. It returns early when binding is null (after
     * onDestroyView), because selectTab and finishEditing end by calling it.
     */
    public final void updateViews() {
        if (this.binding == null)
            return;

        // In edit mode the header is hidden and the editing pager is shown
        boolean isNormalMode = this.selectedTab == null;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int normalVis = isNormalMode ? 0 : 8;

        List normalViews = ArraysKt.asList(new View[] {
                this.binding.banner,
                this.binding.accountName,
                (ShapeableImageView) this.binding.businessImage,
                (ImageButton) this.binding.changeImageButton,
                ((ViewBindingHome) this.binding.home).root
        });

        Iterator viewIter = normalViews.iterator();
        while (viewIter.hasNext()) {
            View view = (View) viewIter.next();
            view.setVisibility(normalVis);
        }

        // Each badge shows only in normal mode and only when its flag is set. For example, in edit
        // mode the verified icon is hidden even for an authenticated business.
        this.binding.verifiedIcon.setVisibility((!isNormalMode || !this.isAuthenticated) ? View.GONE : View.VISIBLE);
        this.binding.avatarRing.setVisibility((!isNormalMode || !this.isPremium) ? View.GONE : View.VISIBLE);
        ((ConstraintLayout) ((BindingViews) this.binding.bar).container).setVisibility(isNormalMode ? View.GONE : View.VISIBLE);
        ((CustomViewPager) this.binding.viewPager).setVisibility(isNormalMode ? View.GONE : View.VISIBLE);
        ((SwipeRefreshLayout) this.binding.refreshLayout).setEnabled(isNormalMode);
        ((TextView) ((BindingViews) this.binding.bar).titleText).setText(getTabTitle(this.selectedTab));
    }

    /**
     * Private preferences file holding "profile_local_path" and "profile_remote_preview".
     * requireContext throws when the fragment is detached, so this must only be called while it is
     * attached.
     */
    public final SharedPreferences getPrefs() {
        return this.requireContext()
                .getSharedPreferences("business_profile_image_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no path is stored or the file no longer exists, so callers never get a
     * path that is gone.
     */
    public final File getLocalImageFile() {
        String path = this.getPrefs().getString("profile_local_path", null);
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    public final AnalyzeViewModel getViewModel() {
        return (AnalyzeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Picks one image source, turns it into a File or an https URL, and loads it with Glide into
     * businessImage, also publishing it in the view model's imageSource.
     */
    public final void loadProfileImage(String remoteUrl) {
        SharedPreferences prefs = this.getPrefs();
        String previewUrl = prefs.getString("profile_remote_preview", null);
        File localFile = this.getLocalImageFile();

        boolean remoteIsPlaceholder = isPlaceholderUrl(remoteUrl);
        boolean previewIsPlaceholder = isPlaceholderUrl(previewUrl);

        // Priority: a local file beats a placeholder remoteUrl; otherwise any non-blank remoteUrl;
        // otherwise a stored preview that is not a placeholder; otherwise the local file;
        // otherwise the preview even if it is a placeholder; otherwise null. Example: remoteUrl
        // null, preview a placeholder, no local file: the placeholder preview is used.
        String targetUrl;
        if (remoteIsPlaceholder && localFile != null) {
            targetUrl = localFile.getAbsolutePath();
        } else if (remoteUrl != null && !StringsKt.isBlank(remoteUrl)) {
            targetUrl = remoteUrl;
        } else {
            if (previewUrl != null && !StringsKt.isBlank(previewUrl) && !previewIsPlaceholder) {
                targetUrl = previewUrl;
            } else if (localFile != null) {
                targetUrl = localFile.getAbsolutePath();
            } else {
                targetUrl = (previewUrl == null || StringsKt.isBlank(previewUrl))
                        ? null
                        : previewUrl;
            }
        }

        Object finalSource = null;
        if (targetUrl != null) {
            String urlStr = targetUrl;
            if (StringsKt.isBlank(urlStr)) {
                urlStr = null;
            }

            if (urlStr != null) {
                // Any chosen string is first tried as a file path; only when no such file exists
                // is it treated as a URL.
                File asFile = new File(urlStr);
                if (asFile.exists()) {
                    long fileSize = asFile.length();
                    finalSource = asFile;
                } else {
                    // Relative paths are resolved against the image host, other URLs are forced to https
                    String baseUrl = "https://cdn.example/image/";
                    // Trimming the trailing '/' (char 47) and the "/image" suffix gives the host
                    // root, so "/image/" is added back exactly once.
                    String trimmed = StringsKt.trimEnd(baseUrl, (char) 47);
                    String imagePath = StringsKt.removeSuffix(trimmed, "/image");

                    if (StringsKt.startsWith(urlStr, "https://", false)) {
                        finalSource = urlStr;
                    } else if (StringsKt.startsWith(urlStr, "http://", false)) {
                        String withoutHttp = StringsKt.removePrefix(urlStr, "http://");
                        finalSource = "https://" + withoutHttp;
                    } else if (StringsKt.startsWith(urlStr, "//", false)) {
                        finalSource = "https:" + urlStr;
                    } else {
                        String afterSlash = StringsKt.trimStart(urlStr, '/');
                        String withoutImagePrefix = StringsKt.removePrefix(afterSlash, "image/");
                        finalSource = imagePath + "/image/" + withoutImagePrefix;
                    }
                }
            }
        }

        if (localFile != null) {
            String localPath = localFile.getAbsolutePath();
            boolean localExists = localFile.exists();
            long localSize = localFile.length();
        }

        String sourceStr = Objects.toString(finalSource);
        // With no source the default business icon is shown, and the view model's value is cleared
        // so its observers also see no image.
        if (finalSource == null) {
            this.lastImageSource = null;
            ((ShapeableImageView) this.binding.businessImage).setImageResource(R.drawable.ic_business);
            AnalyzeViewModel viewModel = this.getViewModel();
            viewModel.imageSource.setValue(null);
            return;
        }

        // Uses equals, so a File source and a String source never match each other.
        if (finalSource.equals(this.lastImageSource)
                && ((ShapeableImageView) this.binding.businessImage).getDrawable() != null) {
            return;
        }

        this.lastImageSource = finalSource;
        this.getViewModel().imageSource.setValue(finalSource);

        // The current drawable is reused as the placeholder, so the view keeps the old image
        // instead of falling back to the icon while loading.
        Drawable existingDrawable = ((ShapeableImageView) this.binding.businessImage).getDrawable();
        if (existingDrawable == null) {
            existingDrawable = this.requireContext().getDrawable(R.drawable.ic_business);
        }

        // Requests are tied to this fragment's lifecycle through its retriever.
        RequestManager glide = com.bumptech.glide.Glide.with(this);

        RequestBuilder thumbnailRequest = null;
        // The local file, center- and circle-cropped without animation, serves as a quick
        // thumbnail while the main source loads.
        if (localFile != null) {
            RequestBuilder localRequest = glide.as(Drawable.class)
                    .load(localFile);
            thumbnailRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) localRequest
                    .centerCrop()).dontAnimate())
                    .circleCrop();
        }

        RequestBuilder mainRequest = glide.load(finalSource);
        // RESOURCE stores the transformed result in the disk cache.
        mainRequest = (RequestBuilder) mainRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        mainRequest = (RequestBuilder) mainRequest.skipMemoryCache(false);
        mainRequest = (RequestBuilder) mainRequest.placeholder(existingDrawable);

        mainRequest = (RequestBuilder) mainRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        mainRequest = (RequestBuilder) mainRequest.centerCrop();

        // When a thumbnail exists and the source is not the local file, the
        // thumbnail is attached; in every other case the main request is circle-cropped.
        if (thumbnailRequest != null) {
            String localAbsPath = localFile.getAbsolutePath();
            if (!(finalSource instanceof File)
                    || !((File) finalSource).getAbsolutePath().equals(localAbsPath)) {
                mainRequest.thumbnail(thumbnailRequest);
            } else {
                mainRequest.circleCrop();
            }
        } else {
            mainRequest.circleCrop();
        }

        ShapeableImageView targetView = (ShapeableImageView) this.binding.businessImage;
        mainRequest.into(targetView);
    }

    /**
     * Forgets the stored local path and sets ViewFinder.hasImage from whether pendingImageUrl is
     * non-blank. It clears lastImageSource so the reload below runs even if the source is
     * unchanged.
     */
    public final void clearProfileImage() {
        SharedPreferences prefs = this.getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("profile_local_path").apply();

        String fallbackUrl = this.pendingImageUrl;
        ViewFinder.hasImage = fallbackUrl != null && !StringsKt.isBlank(fallbackUrl);

        this.lastImageSource = null;
        this.loadProfileImage(this.pendingImageUrl);
    }

    /**
     * Enters edit mode on the given tab. A key missing from tabIndexMap falls back to index 2, but
     * selectedTab keeps that key, so the view stays in edit mode with an empty title.
     */
    public final void selectTab(String tab) {
        this.selectedTab = tab;
        Integer index = (Integer) this.tabIndexMap.get(tab);
        this.selectedTabIndex = (index == null) ? 2 : index;

        ((CustomViewPager) this.binding.viewPager).setCurrentItem(this.selectedTabIndex, false);
        this.updateViews();
    }

    /**
     * Always leaves edit mode. Only when showNormalMode is true and the profile tab was open does
     * it reset unsaved profile forms and, if hasPendingSave is set, roll the image state back.
     */
    public final void finishEditing(boolean showNormalMode) {
        String currentTab;

        if (showNormalMode) {
            currentTab = "profile";
            if (Intrinsics.areEqual(this.selectedTab, currentTab)) {
                // Child fragments are searched because the profile form lives inside the pager;
                // onChanged keeps all three pages alive, so the form is found here.
                List fragments = this.getChildFragmentManager().getFragments();

                ArrayList subProfileFrags = new ArrayList();
                Iterator fragIter = fragments.iterator();

                while (fragIter.hasNext()) {
                    Object frag = fragIter.next();
                    if (frag instanceof BusinessUserSubProfileFragment) {
                        subProfileFrags.add(frag);
                    }
                }

                // Discard unsaved edits in the profile form
                Iterator profileIter = subProfileFrags.iterator();
                while (true) {
                    boolean hasNext = profileIter.hasNext();
                    if (!hasNext) {
                        break;
                    }

                    Object nextFrag = profileIter.next();
                    BusinessUserSubProfileFragment subFrag = (BusinessUserSubProfileFragment) nextFrag;
                    if (subFrag.binding != null && subFrag.dirty) {
                        // The listener is detached before clearCheck, so clearing the selection
                        // does not reach it.
                        subFrag.binding.optionsGroup.setOnCheckedChangeListener(null);
                        BusinessUserSubProfileBinding subBinding1 = subFrag.binding;
                        subBinding1.optionsGroup.clearCheck();

                        TextView[] errorViews = new TextView[3];

                        BusinessUserSubProfileBinding subBinding2 = subFrag.binding;
                        errorViews[0] = subBinding2.warningText;

                        BusinessUserSubProfileBinding subBinding3 = subFrag.binding;
                        errorViews[1] = subBinding3.hintText;

                        BusinessUserSubProfileBinding subBinding4 = subFrag.binding;
                        errorViews[2] = subBinding4.errorText;

                        Iterator errorIter = ArraysKt.asList(errorViews).iterator();
                        while (errorIter.hasNext()) {
                            TextView errorView = (TextView) errorIter.next();
                            // The three message views are hidden so no old warning stays visible
                            // after rebinding.
                            errorView.setVisibility(View.GONE);
                        }

                        // bindProfile fills the form again from its data, dropping unsaved input,
                        // and the form is then scrolled back to the top.
                        subFrag.bindProfile();
                        BusinessUserSubProfileBinding subBinding5 = subFrag.binding;
                        subBinding5.scrollView.scrollTo(0, 0);
                    }
                }

                // Rolls back image changes: the local path is forgotten, and ViewFinder's image
                // URL and hasImage go back to the values recorded in onChanged.
                if (this.hasPendingSave) {
                    this.hasPendingSave = false;
                    SharedPreferences prefs = this.getPrefs();
                    SharedPreferences.Editor editor1 = prefs.edit();
                    editor1.remove("profile_local_path").apply();

                    String currentImageUrl = this.savedImageUrl;
                    if (currentImageUrl != null) {
                        ViewFinder.profileImageUrl = currentImageUrl;
                    }
                    ViewFinder.hasImage = this.wasImageSetBeforeEdit;

                    String previewUrl = this.remotePreviewUrl;
                    if (previewUrl != null) {
                        String cleanedUrl;
                        // A blank or placeholder preview is not stored, so it cannot overwrite a
                        // good stored preview.
                        if (!StringsKt.isBlank(previewUrl) && !isPlaceholderUrl(previewUrl)) {
                            cleanedUrl = previewUrl;
                        } else {
                            cleanedUrl = null;
                        }

                        if (cleanedUrl != null) {
                            SharedPreferences prefs2 = this.getPrefs();
                            SharedPreferences.Editor editor2 = prefs2.edit();
                            editor2.putString("profile_remote_preview", cleanedUrl).apply();
                        }
                    }

                    // Clearing lastImageSource makes loadProfileImage reload even when the
                    // restored source equals the one shown.
                    this.lastImageSource = null;
                    String remoteUrl = this.remotePreviewUrl;
                    this.loadProfileImage(remoteUrl);
                }
            }
        }

        this.selectedTab = null;
        this.updateViews();
    }

    /**
     * Page changes need no handling here.
     */
    // (Was an override of R8's merged page-listener interface; PageChangeListener handles pages.)
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onDestroyView() {
        // binding is dropped once the view is gone; updateViews checks for null, but onChanged
        // reads it directly and relies on its observers stopping with the view lifecycle.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Finds each required view in turn. bindingId always holds the ID being looked up, so if any
     * view is missing the nested checks fall through with that ID. Example: no banner means
     * bindingId is R.id.banner when the error is reported.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int bindingId = R.id.account_refresh;

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.account_refresh);
        if (refreshLayout != null) {
            bindingId = R.id.account_scroll;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.account_scroll) != null) {
                bindingId = R.id.avatar_ring;
                View avatarRing = ViewBindings.findChildViewById(view, R.id.avatar_ring);
                if (avatarRing != null) {
                    bindingId = R.id.banner;
                    ImageView banner = (ImageView) ViewBindings.findChildViewById(view, R.id.banner);
                    if (banner != null) {
                        bindingId = R.id.bar;
                        View barContainer = ViewBindings.findChildViewById(view, R.id.bar);
                        if (barContainer != null) {
                            BindingViews barBindings = BindingViews.bind(barContainer);
                            bindingId = R.id.business_user_tabLayout;
                            CustomTabLayout tabLayout = (CustomTabLayout) ViewBindings.findChildViewById(view,
                                    R.id.business_user_tabLayout);
                            if (tabLayout != null) {
                                bindingId = R.id.change_img;
                                ImageButton changeImage = (ImageButton) ViewBindings.findChildViewById(view, R.id.change_img);
                                if (changeImage != null) {
                                    bindingId = R.id.container_detail;
                                    ConstraintLayout containerDetail = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.container_detail);
                                    if (containerDetail != null) {
                                        bindingId = R.id.edt_business_user_img;
                                        ShapeableImageView businessImg = (ShapeableImageView) ViewBindings.findChildViewById(view,
                                                R.id.edt_business_user_img);
                                        if (businessImg != null) {
                                            bindingId = R.id.home;
                                            View homeContainer = ViewBindings.findChildViewById(view, R.id.home);
                                            if (homeContainer != null) {
                                                ViewBindingHome homeBindings = ViewBindingHome.bind(homeContainer);
                                                bindingId = R.id.home_bottom_room;
                                                if ((Space) ViewBindings.findChildViewById(view, R.id.home_bottom_room) != null) {
                                                    bindingId = R.id.img_verrified;
                                                    ImageView verrifiedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.img_verrified);
                                                    if (verrifiedIcon != null) {
                                                        bindingId = R.id.prg_loading;
                                                        BlueSpinner spinner = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                        if (spinner != null) {
                                                            bindingId = R.id.txt_acc_name;
                                                            TextView accName = (TextView) ViewBindings.findChildViewById(view, R.id.txt_acc_name);
                                                            if (accName != null) {
                                                                bindingId = R.id.view_pager;
                                                                CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                                if (viewPager != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    this.binding = new FormFields(refreshLayout, avatarRing,
                                                                            banner, barBindings, tabLayout, changeImage,
                                                                            containerDetail, businessImg, homeBindings,
                                                                            verrifiedIcon, spinner, accName, viewPager);

                                                                    this.bindViews(homeBindings, true,
                                                                            new LiveDataObserver(this, 0));
                                                                    ((ImageView) ((BindingViews) this.binding.bar).backButton)
                                                                            .setOnClickListener(new ProfileClickListener(this, 1));

                                                                    ViewPager tabPager = (CustomViewPager) this.binding.viewPager;
                                                                    PageChangeListener pageListener = new PageChangeListener(0, this);
                                                                    // The listener list is created when it is null, and
                                                                    // the page listener is then added to it.
                                                                    ArrayList listeners = null; // ViewPager keeps its listener list private
                                                                    if (listeners == null) {
                                                                        listeners = new ArrayList<>();
                                                                        tabPager.addOnPageChangeListener(pageListener);
                                                                    }
                                                                    listeners.add(pageListener);

                                                                    ((SwipeRefreshLayout) this.binding.refreshLayout)
                                                                            .setOnRefreshListener(new ProfileCallbacks(this));

                                                                    // A pending request to open the profile tab is
                                                                    // consumed once. Only selectedTabIndex is set here;
                                                                    // the pager moves to that page when onChanged
                                                                    // builds the adapter.
                                                                    if (openProfileTabOnShow) {
                                                                        openProfileTabOnShow = false;
                                                                        this.selectedTab = "profile";
                                                                        this.selectedTabIndex = ((Number) MapsKt.getValue(this.tabIndexMap, "profile")).intValue();
                                                                        this.updateViews();
                                                                    }

                                                                    // Observers use the view lifecycle owner, so they
                                                                    // stop with onDestroyView, the same moment binding
                                                                    // becomes null.
                                                                    this.getViewModel().getProfile().observe(this.getViewLifecycleOwner(), this);

                                                                    this.getViewModel().imageUrl.observe(this.getViewLifecycleOwner(),
                                                                            new ViewModelObserver(this, 2));

                                                                    // Navigator events for the selected tab and the
                                                                    // editing sub-tab are observed through
                                                                    // ObserverWrapper with the same view lifecycle
                                                                    // owner.
                                                                    LiveData navSelectedTab = (MutableLiveData) this.getNavigator().couponSaves.getValue();
                                                                    LifecycleOwner navOwner1 = this.getViewLifecycleOwner();
                                                                    LiveDataObserver navObserver1 = new LiveDataObserver(this, 1);
                                                                    ObserverWrapper wrapper1 = new ObserverWrapper(navObserver1, 5);
                                                                    navSelectedTab.observe(navOwner1, wrapper1);

                                                                    LiveData navEditSubTab = (MutableLiveData) this.getNavigator().planSaves.getValue();
                                                                    LifecycleOwner navOwner2 = this.getViewLifecycleOwner();
                                                                    LiveDataObserver navObserver2 = new LiveDataObserver(this, 2);
                                                                    ObserverWrapper wrapper2 = new ObserverWrapper(navObserver2, 5);
                                                                    navEditSubTab.observe(navOwner2, wrapper2);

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

        // The resource name of the missing ID is put into the reported message.
        String missingId = view.getResources().getResourceName(bindingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Handles profile load results. Status 0 builds the screen, 1 shows the error, 2 returns
     * without changes, and any other status fails through ErrorReporter.
     */
    @Override
    public final void onChanged(Object state) {
        TaskResult result = (TaskResult) state;

        Object data = result.value;
        int statusOrdinal = result.status.ordinal();

        switch (statusOrdinal) {
            case 0:
                ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);

                BusinessDetailProfileModel model = (BusinessDetailProfileModel) data;
                BusinessDetailProfileModel.List modelList = null;
                if (model != null) {
                    modelList = model.getList();
                }

                // A missing model or list sends this fragment's tag on the navigator's error event
                // instead of building the screen.
                if (modelList == null) {
                    ((MutableLiveData) this.getNavigator().backRequests.getValue()).setValue(this.tag);
                    return;
                } else {
                    ConcurrentHashMap cache = ModelCache.cache;
                    Context context = this.requireContext();
                    String cacheKey = "business_detail";
                    // The full model is cached under "business_detail".
                    ModelCache.put(context, cacheKey, data);

                    BusinessDetailProfileModel modelData = (BusinessDetailProfileModel) data;
                    String firstname = modelData.getList().getFirstname();
                    // hasProfile is true only when both first name and description are non-blank;
                    // it goes to the coupon list fragment.
                    boolean hasProfile = false;
                    if (firstname != null) {
                        boolean firstnameNotBlank = !StringsKt.isBlank(firstname);
                        if (firstnameNotBlank) {
                            String description = modelData.getList().getDescription();
                            if (description != null) {
                                boolean descNotBlank = !StringsKt.isBlank(description);
                                if (descNotBlank) {
                                    hasProfile = true;
                                }
                            }
                        }
                    }

                    Collection plans = modelData.getList().getPlans();
                    // A null plan list counts as no plans.
                    boolean hasPlans = plans != null ? !plans.isEmpty() : false;

                    Pair savedState = AddCouponFragment.savedScrollState;

                    Collection regularCoupons = modelData.getList().getCoupon();
                    Collection regularCouponsList = regularCoupons != null ? regularCoupons : (Collection) CollectionsKt.emptyList();

                    ArrayList<CouponModel> coinCoupons = modelData.getList().getCoinCoupons();
                    Collection coinCouponsList = coinCoupons != null ? coinCoupons : (Collection) CollectionsKt.emptyList();

                    // Regular and coin coupons are merged, with a null list treated as empty,
                    // sorted with SortKeyComparator(9), and copied into an ArrayList for the
                    // fragment.
                    Collection allCoupons = CollectionsKt.plus(regularCouponsList, coinCouponsList);
                    SortKeyComparator comparator = new SortKeyComparator(9);
                    List sortedCoupons = CollectionsKt.sortedWith(allCoupons, comparator);

                    ArrayList couponsArray = new ArrayList(sortedCoupons);
                    AddCouponFragment couponFragment = CommonUtils.newListFragment(
                            couponsArray,
                            hasProfile,
                            modelData.getList().getCanAddMoneyCoupon(),
                            hasPlans,
                            modelData.getList().isAuthenticated(),
                            "",
                            "",
                            "",
                            "",
                            "all");

                    String couponTitle = this.getString(R.string.str_coupon);
                    Pair couponTab = new Pair(couponFragment, couponTitle);

                    ArrayList<PlanModel> plansArray = modelData.getList().getPlans();
                    AddWorkPlanFragment planFragment = new AddWorkPlanFragment();
                    Bundle planArgs = new Bundle();
                    planArgs.putParcelableArrayList("plans_key", plansArray);
                    planFragment.setArguments(planArgs);

                    String planTitle = this.getString(R.string.str_work_plans);
                    Pair planTab = new Pair(planFragment, planTitle);

                    BusinessDetailProfileModel.List profileData = modelData.getList();
                    BusinessUserSubProfileFragment subProfileFragment = new BusinessUserSubProfileFragment();
                    Bundle profileArgs = new Bundle();
                    profileArgs.putParcelable("business_details_key", profileData);
                    subProfileFragment.setArguments(profileArgs);

                    String profileTitle = this.getString(R.string.str_profile);
                    Pair profileTab = new Pair(subProfileFragment, profileTitle);

                    // The order must match tabIndexMap (coupons 0, plans 1, profile 2), or
                    // selectedTabIndex would open the wrong page.
                    Pair[] tabs = new Pair[] { couponTab, planTab, profileTab };
                    Map tabMap = MapsKt.toMap(tabs);

                    CustomViewPager viewPager = (CustomViewPager) this.binding.viewPager;
                    // Swiping is off, so pages change only through the tab layout or selectTab.
                    viewPager.swipeEnabled = false;
                    FragmentManager fragmentManager = this.getChildFragmentManager();

                    TabPagerAdapter adapter = new TabPagerAdapter(Objects.requireNonNull(fragmentManager), tabMap);
                    viewPager.setAdapter(adapter);
                    // A limit of 3 keeps all three pages alive, so form input survives tab
                    // switches and finishEditing finds the profile form among the child fragments.
                    viewPager.setOffscreenPageLimit(3);
                    viewPager.setCurrentItem(this.selectedTabIndex);

                    ((CustomTabLayout) this.binding.tabLayout)
                            .setupWithViewPager((CustomViewPager) this.binding.viewPager);

                    // The preview prefers a non-blank thumb and otherwise takes the image. For
                    // example, thumb "" and image "a.jpg" give "a.jpg".
                    String thumb = modelData.getList().getThumb();
                    String previewUrl = null;
                    if (thumb != null && !StringsKt.isBlank(thumb)) {
                        previewUrl = thumb;
                    }
                    if (previewUrl == null) {
                        previewUrl = modelData.getList().getImage();
                    }

                    String image = modelData.getList().getImage();
                    String thumbMain = modelData.getList().getThumb();

                    // Only a real preview is stored in preferences, where loadProfileImage uses it
                    // as a fallback.
                    if (!StringsKt.isBlank(previewUrl) && !isPlaceholderUrl(previewUrl)) {
                        SharedPreferences prefs = this.getPrefs();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("profile_remote_preview", previewUrl).apply();
                    }

                    BusinessDetailProfileModel.List profileDetail = modelData.getList();
                    boolean hasImageFlag = !StringsKt.isBlank(profileDetail.getImage());
                    if (hasImageFlag) {
                        boolean imageNotPlaceholder = !isPlaceholderUrl(profileDetail.getImage());
                        hasImageFlag = imageNotPlaceholder;
                    }

                    String thumbStr = profileDetail.getThumb();
                    boolean hasThumbFlag = false;
                    if (thumbStr != null) {
                        boolean thumbNotBlank = !StringsKt.isBlank(thumbStr);
                        if (thumbNotBlank) {
                            boolean thumbNotPlaceholder = !isPlaceholderUrl(profileDetail.getThumb());
                            hasThumbFlag = thumbNotPlaceholder;
                        }
                    }

                    File localFile = this.getLocalImageFile();
                    boolean hasLocalImage = false;
                    if (localFile != null) {
                        boolean localExists = localFile.exists();
                        if (localExists) {
                            long localSize = localFile.length();
                            hasLocalImage = localSize > 0L;
                        }
                    }

                    // An image counts as present if the image or thumb is non-blank and not a
                    // placeholder, or the local file has more than 0 bytes. Example: placeholder
                    // image, null thumb and a 0-byte local file give false.
                    boolean finalHasImage = hasImageFlag || hasThumbFlag || hasLocalImage;
                    ViewFinder.hasImage = finalHasImage;
                    // Snapshot that finishEditing restores when hasPendingSave is set;
                    // hasPendingSave is reset so an earlier edit is not rolled back against this
                    // new data.
                    this.savedImageUrl = modelData.getList().getImage();
                    this.remotePreviewUrl = previewUrl;
                    this.wasImageSetBeforeEdit = ViewFinder.hasImage;
                    this.hasPendingSave = false;

                    ViewFinder.paymentType = modelData.getList().getPaymentType();
                    ViewFinder.activityFieldId = modelData.getList().getActivityFieldId();

                    String logImage = modelData.getList().getImage();
                    String logThumb = modelData.getList().getThumb();

                    File localFileCheck = this.getLocalImageFile();
                    if (localFileCheck != null) {
                        boolean exists = localFileCheck.exists();
                    }

                    File localFileSize = this.getLocalImageFile();
                    if (localFileSize != null) {
                        long size = localFileSize.length();
                    }

                    String profileImgUrl = modelData.getList().getImage();
                    if (!StringsKt.isBlank(profileImgUrl)) {
                        ViewFinder.profileImageUrl = modelData.getList().getImage();
                    }

                    // The header loads the preview URL (thumb first), not the full image.
                    this.loadProfileImage(previewUrl);

                    // Both flags are set after loadProfileImage but before updateViews, which
                    // reads them.
                    this.isAuthenticated = modelData.getList().isAuthenticated();
                    this.isPremium = modelData.getList().getPremium();

                    ((ImageButton) this.binding.changeImageButton).setOnClickListener(new ProfileClickListener(this, 0));

                    TextView nameView = this.binding.accountName;
                    String firstName = modelData.getList().getFirstname();
                    String lastName = modelData.getList().getLastname();

                    // A null first name becomes "", and the joined name is trimmed. For example,
                    // "" plus "X" gives " X", which becomes "X".
                    String nameBase = firstName != null ? firstName : "";
                    String fullName = nameBase + ' ' + lastName;
                    CharSequence trimmedName = StringsKt.trim(fullName);
                    nameView.setText(trimmedName.toString());

                    this.updateViews();
                    // Details fade in and the spinner fades out only after the data is bound.
                    ViewUtils.fadeIn((ConstraintLayout) this.binding.containerDetail);
                    ViewUtils.fadeOut((BlueSpinner) this.binding.loadingSpinner);

                    Context cacheContext = this.requireContext();
                    ModelCache.markLoaded(cacheContext, true);
                    return;
                }

            case 1:
                // The refresh indicator is hidden on error too, so it does not keep spinning.
                ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);

                this.showError(result.throwable);
                return;

            case 2:
                return;

            default:
                // Any status other than 0, 1 or 2 goes to ErrorReporter.fail.
                throw new NoWhenBranchMatchedException();
        }
    }
}
