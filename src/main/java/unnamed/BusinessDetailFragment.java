/*
 * Shows one business's details: onViewCreated finds every required view, builds a
 * BusinessDetailBinding, shows any model cached for the business id, then collects a load flow
 * whose results arrive in onChanged. A successful result is cached under the same key and handed
 * to bindModel, which fills the header, contact and social rows and builds three child pages
 * (coupons, comments, work plans) for the pager. The binding lives only between onViewCreated and
 * onDestroyView. bindModel may run twice per view, first with the cached model and then with the
 * fresh one, and it rebuilds the pages each time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.viewpager.widget.ViewPager;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessDetailModel;
import app.melrivia.repository.model.Comment;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.view.BlueSpinner;
import app.melrivia.view.CustomTabLayout;
import app.melrivia.view.CustomViewPager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Registered as its own Observer, so onChanged receives every TaskResult from the flow
 * collected in onViewCreated.
 */
public final class BusinessDetailFragment extends ActivityHost implements Observer {

    public final String businessIdKey = "business_id";
    /**
     * Read with getValue() and cast to String. The same value forms the cache key "business:" + id
     * in both onViewCreated and onChanged, and it is also passed to the loader.
     */
    public final Lazy businessId = LazyKt.lazy(new BranchedTask(7, this));
    /**
     * Resolved lazily. getValue() is first called in onViewCreated to build the ResponseLoader.
     */
    public final ViewModelLazy viewModel;
    /**
     * Non-null only while the view exists; onDestroyView clears it.
     */
    public BusinessDetailBinding binding;

    public BusinessDetailFragment() {
        super(R.layout.business_detail_fragment);

        // The view model is not created here. ChainLambda 16 wraps the 15 one to give storeLambda,
        // and lazyVm defers it until first use. The store, factory and provider factories below
        // all read the same lazyVm, so they share one computed value.
        var ownerLambda = new ChainLambda(15, this);
        var storeLambda = new ChainLambda(16, ownerLambda);
        var lazyVm = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeLambda);
        KClass vmClass = Reflection.getOrCreateKotlinClass(BusinessDetailViewModel.class);

        var storeFactory = new ArgumentLambda(lazyVm, 16);
        var factoryFactory = new ArgumentLambda(lazyVm, 17);
        var providerFactory = new FactoryLambda(this, 9, lazyVm);

        // LazyViewModel receives the class token plus the three factories; nothing is resolved
        // until viewModel.getValue() is called.
        this.viewModel = new ViewModelLazy(vmClass, storeFactory, providerFactory, factoryFactory);
    }

    // region Lifecycle

    @Override
    public final void removeFromHost() {
        // Prefers the parent fragment as host. requireParentFragment throws IllegalStateException
        // when this fragment is not nested, and the catch then removes it from the hosting
        // activity instead.
        try {
            Fragment parent = requireParentFragment();
            ViewUtils.popChild(parent, this);
        } catch (IllegalStateException e) {
            FragmentActivity activity = requireActivity();
            ViewUtils.navigateBack(activity, this);
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the super call so the fragment keeps no views after the hierarchy is torn
        // down. Any bindModel call after this fails at its first binding.getClass().
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // id always holds the id of the lookup about to run. When a lookup returns null, the chain
        // falls through to the report at the end, which names the first missing view. For example,
        // if btn_call is absent, id is R.id.btn_call and every later lookup is skipped.
        // avatar_frame, detail_phone and info_card are only checked for presence and are not kept
        // in the binding.
        int id = R.id.avatar_frame;
        BusinessDetailFragment fragment;
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.avatar_frame)) != null) {
            id = R.id.avatar_ring;
            View avatarRing = ViewBindings.findChildViewById(view, R.id.avatar_ring);
            if (avatarRing != null) {
                id = R.id.bth_register_complaint;
                TextView complaintButton = (TextView) ViewBindings.findChildViewById(view, R.id.bth_register_complaint);
                if (complaintButton != null) {
                    id = R.id.btn_bookmark;
                    ImageButton bookmarkButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_bookmark);
                    if (bookmarkButton != null) {
                        id = R.id.btn_call;
                        ImageButton callButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_call);
                        if (callButton != null) {
                            id = R.id.detail_back;
                            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.detail_back);
                            if (backButton != null) {
                                id = R.id.detail_desc;
                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.detail_desc);
                                if (descriptionText != null) {
                                    id = R.id.detail_desc_toggle;
                                    TextView descriptionToggle = (TextView) ViewBindings.findChildViewById(view, R.id.detail_desc_toggle);
                                    if (descriptionToggle != null) {
                                        id = R.id.detail_phone;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.detail_phone)) != null) {
                                            id = R.id.detail_tabLayout;
                                            CustomTabLayout tabLayout = (CustomTabLayout) ViewBindings.findChildViewById(view, R.id.detail_tabLayout);
                                            if (tabLayout != null) {
                                                id = R.id.detail_viewPager;
                                                CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(view, R.id.detail_viewPager);
                                                if (viewPager != null) {
                                                    id = R.id.details_container;
                                                    ScrollView detailsContainer = (ScrollView) ViewBindings.findChildViewById(view, R.id.details_container);
                                                    if (detailsContainer != null) {
                                                        id = R.id.imageView100;
                                                        ImageView imageView100 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView100);
                                                        if (imageView100 != null) {
                                                            id = R.id.imageView75;
                                                            ImageView imageView75 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView75);
                                                            if (imageView75 != null) {
                                                                id = R.id.imageView76;
                                                                ImageView imageView76 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView76);
                                                                if (imageView76 != null) {
                                                                    id = R.id.img_avatar;
                                                                    ImageView img_avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.img_avatar);
                                                                    if (img_avatar != null) {
                                                                        id = R.id.img_instagram;
                                                                        ImageView img_instagram = (ImageView) ViewBindings.findChildViewById(view, R.id.img_instagram);
                                                                        if (img_instagram != null) {
                                                                            id = R.id.img_telegrm;
                                                                            ImageView img_telegrm = (ImageView) ViewBindings.findChildViewById(view, R.id.img_telegrm);
                                                                            if (img_telegrm != null) {
                                                                                id = R.id.img_verified;
                                                                                ImageView img_verified = (ImageView) ViewBindings.findChildViewById(view, R.id.img_verified);
                                                                                if (img_verified != null) {
                                                                                    id = R.id.img_web;
                                                                                    ImageView img_web = (ImageView) ViewBindings.findChildViewById(view, R.id.img_web);
                                                                                    if (img_web != null) {
                                                                                        id = R.id.img_whatsapp;
                                                                                        ImageView img_whatsapp = (ImageView) ViewBindings.findChildViewById(view, R.id.img_whatsapp);
                                                                                        if (img_whatsapp != null) {
                                                                                            id = R.id.info_card;
                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.info_card)) != null) {
                                                                                                id = R.id.prg_loading;
                                                                                                BlueSpinner prg_loading = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                                                                                if (prg_loading != null) {
                                                                                                    id = R.id.social_container;
                                                                                                    LinearLayout social_container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.social_container);
                                                                                                    if (social_container != null) {
                                                                                                        id = R.id.txt_business_name;
                                                                                                        TextView txt_business_name = (TextView) ViewBindings.findChildViewById(view, R.id.txt_business_name);
                                                                                                        if (txt_business_name != null) {
                                                                                                            id = R.id.txt_email;
                                                                                                            TextView txt_email = (TextView) ViewBindings.findChildViewById(view, R.id.txt_email);
                                                                                                            if (txt_email != null) {
                                                                                                                id = R.id.txt_expertise;
                                                                                                                TextView txt_expertise = (TextView) ViewBindings.findChildViewById(view, R.id.txt_expertise);
                                                                                                                if (txt_expertise != null) {
                                                                                                                    id = R.id.txt_nezam;
                                                                                                                    TextView txt_nezam = (TextView) ViewBindings.findChildViewById(view, R.id.txt_nezam);
                                                                                                                    if (txt_nezam != null) {
                                                                                                                        id = R.id.txt_premium;
                                                                                                                        TextView txt_premium = (TextView) ViewBindings.findChildViewById(view, R.id.txt_premium);
                                                                                                                        if (txt_premium != null) {
                                                                                                                            id = R.id.txt_profile_rate;
                                                                                                                            TextView txt_profile_rate = (TextView) ViewBindings.findChildViewById(view, R.id.txt_profile_rate);
                                                                                                                            if (txt_profile_rate != null) {
                                                                                                                                id = R.id.txt_profile_views;
                                                                                                                                TextView txt_profile_views = (TextView) ViewBindings.findChildViewById(view, R.id.txt_profile_views);
                                                                                                                                if (txt_profile_views != null) {
                                                                                                                                    id = R.id.txt_sub_expertise;
                                                                                                                                    TextView txt_sub_expertise = (TextView) ViewBindings.findChildViewById(view, R.id.txt_sub_expertise);
                                                                                                                                    if (txt_sub_expertise != null) {
                                                                                                                                        id = R.id.view_divider;
                                                                                                                                        ImageView view_divider = (ImageView) ViewBindings.findChildViewById(view, R.id.view_divider);
                                                                                                                                        if (view_divider != null) {
                                                                                                                                            id = R.id.view_header;
                                                                                                                                            View view_header = ViewBindings.findChildViewById(view, R.id.view_header);
                                                                                                                                            if (view_header != null) {
                                                                                                                                                fragment = this;
                                                                                                                                                // All 31 views are known to be non-null here. They
                                                                                                                                                // are passed by position, so the order must match
                                                                                                                                                // the BusinessDetailBinding constructor.
                                                                                                                                                fragment.binding = new BusinessDetailBinding(
                                                                                                                                                        avatarRing,
                                                                                                                                                        complaintButton,
                                                                                                                                                        bookmarkButton,
                                                                                                                                                        callButton,
                                                                                                                                                        backButton,
                                                                                                                                                        descriptionText,
                                                                                                                                                        descriptionToggle,
                                                                                                                                                        tabLayout,
                                                                                                                                                        viewPager,
                                                                                                                                                        detailsContainer,
                                                                                                                                                        imageView100,
                                                                                                                                                        imageView75,
                                                                                                                                                        imageView76,
                                                                                                                                                        img_avatar,
                                                                                                                                                        img_instagram,
                                                                                                                                                        img_telegrm,
                                                                                                                                                        img_verified,
                                                                                                                                                        img_web,
                                                                                                                                                        img_whatsapp,
                                                                                                                                                        prg_loading,
                                                                                                                                                        social_container,
                                                                                                                                                        txt_business_name,
                                                                                                                                                        txt_email,
                                                                                                                                                        txt_expertise,
                                                                                                                                                        txt_nezam,
                                                                                                                                                        txt_premium,
                                                                                                                                                        txt_profile_rate,
                                                                                                                                                        txt_profile_views,
                                                                                                                                                        txt_sub_expertise,
                                                                                                                                                        view_divider,
                                                                                                                                                        view_header
                                                                                                                                                );
                                                                                                                                                Context ctx = fragment.requireContext();
                                                                                                                                                // The id is read once and used for both the cache
                                                                                                                                                // key and the loader, so the cached model and the
                                                                                                                                                // fresh result refer to the same business.
                                                                                                                                                String bId = (String) fragment.businessId.getValue();
                                                                                                                                                BusinessDetailModel cached = (BusinessDetailModel) ModelCache.get(ctx, "business:" + bId, BusinessDetailModel.class);
                                                                                                                                                // Cached data is bound before any loaded result
                                                                                                                                                // arrives. With no cache entry, nothing is bound
                                                                                                                                                // until onChanged handles a loaded result.
                                                                                                                                                if (cached != null) {
                                                                                                                                                    fragment.bindModel(cached);
                                                                                                                                                }

                                                                                                                                                // The view lifecycle owner is passed, and its
                                                                                                                                                // lifetime matches that of binding. This fragment is
                                                                                                                                                // the observer that receives each result in
                                                                                                                                                // onChanged.
                                                                                                                                                CoroutineLiveDataKt.liveData(new ResponseLoader(null, (BusinessDetailViewModel) fragment.viewModel.getValue(), bId, 0)).observe(fragment.getViewLifecycleOwner(), fragment);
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

        // Reached only when a lookup returned null. getResourceName turns the id left in id into
        // its resource name for the report; no binding is created, so no data is loaded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // endregion

    // region Data Loading

    @Override
    public final void onChanged(Object t) {
        // taskResult.getClass() acts as a null check, so a null result throws before the status is
        // read.
        TaskResult taskResult = (TaskResult) t;
        taskResult.getClass();
        Object value = taskResult.value;

        // Branches on the declaration order of the status enum, so reordering that enum changes
        // which branch runs. Ordinal 1 passes the result's throwable to showError, ordinal 2 does
        // nothing and leaves whatever is shown, and any other ordinal is reported as unreachable.
        switch (taskResult.status.ordinal()) {
            case 0:
                // loaded: cache the model and show it
                Context context = requireContext();
                context.getClass();
                // Cached under the same "business:" + id key that onViewCreated reads, so
                // reopening this business binds the stored model before the next load completes.
                ModelCache.put(context, "business:" + businessId.getValue(), value);
                bindModel((BusinessDetailModel) value);
                break;
            case 1:
                showError(taskResult.throwable);
                break;
            case 2:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // endregion

    // region Binding

    public final void bindModel(BusinessDetailModel model) {
        // Fills every part of the screen from one model. Each step re-reads this.binding and calls
        // getClass() on it as a null check, so a call after onDestroyView throws
        // NullPointerException at the first step.
        BusinessDetailBinding binding = this.binding;
        binding.getClass();
        TextView txtBusinessName = binding.businessName;
        txtBusinessName.setText(model.getData().getName());
        ViewUtils.applyTextStyle(txtBusinessName);

        binding = this.binding;
        binding.getClass();
        // The verified icon follows isAuthenticated. The premium label and its icon both follow
        // getPremium, and the premium style below is applied only when premium is true.
        binding.verifiedIcon.setVisibility(model.getData().isAuthenticated() ? View.VISIBLE : View.GONE);
        binding = this.binding;
        binding.getClass();
        binding.premiumLabel.setVisibility(model.getData().getPremium() ? View.VISIBLE : View.GONE);
        binding = this.binding;
        binding.getClass();
        binding.premiumIcon.setVisibility(model.getData().getPremium() ? View.VISIBLE : View.GONE);

        if (model.getData().getPremium()) {
            binding = this.binding;
            binding.getClass();
            TextFormatter.applyPremiumStyle(binding.premiumLabel);
        }

        binding = this.binding;
        binding.getClass();
        // The number line is shown only for activity field ids of 1 or less, but the text below is
        // built either way. Ids above 1 get the briefcase icon further down instead, so both rules
        // split on the same threshold.
        binding.nezamText.setVisibility(model.getData().getActivityFieldId() <= 1 ? View.VISIBLE : View.GONE);
        binding = this.binding;
        binding.getClass();
        TextView nezamText = binding.nezamText;
        StringBuilder sb = new StringBuilder();
        sb.append("(شماره نظام: ");
        String nezamShow = model.getData().getNezamShow();
        // blank, "-" and "0" count as not entered
        String nezamValue = null;
        if (nezamShow != null) {
            // Trimmed before the checks, so " 0 " also counts as not entered, while " 123 " is
            // shown as "123" inside the parentheses. A null value gets the fallback text as well.
            String trimmedNezam = StringsKt.trim(nezamShow).toString();
            if (trimmedNezam.length() > 0 && !trimmedNezam.equals("-") && !trimmedNezam.equals("0")) {
                nezamValue = trimmedNezam;
            }
        }
        // A null nezamValue means no usable number, so the fixed fallback text goes between the
        // prefix and the closing parenthesis.
        sb.append(nezamValue != null ? nezamValue : "وارد نشده است");
        sb.append(')');

        nezamText.setText(sb.toString());
        // density converts the 11-unit icon size to pixels. For density 2.75, i = (int) 30.25 =
        // 30, so both compound icons are 30 by 30 pixels.
        float density = getResources().getDisplayMetrics().density;
        binding = this.binding;
        binding.getClass();
        TextView txtProfileRate = (TextView) binding.profileRateText;
        String profileRate = model.getData().getProfileRate();
        // A null or blank rate is shown as "0" instead of an empty label.
        txtProfileRate.setText(profileRate != null && !StringsKt.isBlank(profileRate) ? profileRate : "0");
        binding = this.binding;
        binding.getClass();
        TextView txtProfileRate2 = (TextView) binding.profileRateText;
        Context context = requireContext();
        Object drawable = context.getDrawable(R.drawable.ic_star_10);
        drawable.getClass();
        // mutate() gives this drawable its own state, so the tint does not change other uses of
        // the same icon resource. setBounds is needed because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, uses bounds already set on the drawable.
        Drawable drawable2 = ((Drawable) drawable).mutate();
        drawable2.setTint(-14112955);

        int i = (int) (11.0f * density);
        drawable2.setBounds(0, 0, i, i);
        txtProfileRate2.setCompoundDrawables(null, null, drawable2, null);

        // The view count is formatted with Locale.US integer grouping, so 12345 appears as
        // "12,345" with Western digits whatever the device locale.
        binding = this.binding;
        binding.getClass();
        ((TextView) binding.profileViewsText).setText(NumberFormat.getIntegerInstance(Locale.US).format(model.getData().getProfileViews()));
        binding = this.binding;
        binding.getClass();
        TextView txtProfileViews2 = (TextView) binding.profileViewsText;
        Context context2 = requireContext();
        Object drawable3 = context2.getDrawable(R.drawable.ic_eye_10);
        drawable3.getClass();
        // Same mutate and bounds handling as the star icon, reusing size i.
        Drawable drawable4 = ((Drawable) drawable3).mutate();
        drawable4.setTint(-16777216);

        drawable4.setBounds(0, 0, i, i);
        txtProfileViews2.setCompoundDrawables(null, null, drawable4, null);

        boolean isBookmark = model.getData().isBookmark();

        binding = this.binding;
        binding.getClass();
        ImageButton btnBookmark = binding.bookmarkButton;
        // The icon and the activated state both follow isBookmark, so the button matches the bound
        // model's flag on every bind.
        btnBookmark.setImageResource(isBookmark ? R.drawable.ic_bookmark_black_18dp : R.drawable.ic_bookmark_border_black_18dp);
        btnBookmark.setActivated(isBookmark);
        binding = this.binding;
        binding.getClass();
        // Avatar clicks go to BusinessActionListener with mode 0 and the bound model; the email
        // row uses mode 1 of the same listener.
        binding.avatarImage.setOnClickListener(new BusinessActionListener(this, model, 0));
        RequestBuilder imgReq = Glide.with(this)
                .load(model.getData().getImage())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        binding = this.binding;
        binding.getClass();
        ImageView imgAvatar = binding.avatarImage;
        // Outline clipping is enabled before the image request is delivered into the avatar.
        imgAvatar.setClipToOutline(true);
        imgReq.into(imgAvatar);
        ArrayList couponCards = model.getCouponCards();
        // couponCards wins whenever it is non-null, even when empty; getCoupon is used only when
        // couponCards is null. If both are null, couponList.getClass() throws before any page is
        // built.
        ArrayList couponList = couponCards != null ? couponCards : model.getCoupon();
        // A couponPlace of 1 becomes true for the coupon page; any other value gives false.
        boolean singleCoupon = model.getCouponPlace() == 1;
        couponList.getClass();

        CouponListFragment couponFragment = new CouponListFragment();
        Bundle couponArgs = new Bundle();
        ViewUtils.putParcelableList(couponArgs, couponFragment.couponIdKey, couponList);
        couponArgs.putBoolean(couponFragment.showPlaceKey, singleCoupon);
        couponFragment.setArguments(couponArgs);
        // The coupon tab title carries the count: for example, three coupons give str_coupon
        // followed by " (3)".
        Pair couponTab = new Pair(couponFragment, getString(R.string.str_coupon) + " (" + couponList.size() + ")");

        String businessId = model.getData().getBusinessId();
        ArrayList<Comment> comments = model.getComments();
        int commentCount = model.getData().getCountComment();
        String rate = model.getData().getRate();
        // businessId, comments and rate must be non-null, because these getClass() calls throw
        // before the comment page is created. The count is an int and needs no check.
        businessId.getClass();
        comments.getClass();
        rate.getClass();

        CommentFragment commentFragment = new CommentFragment();
        Bundle commentArgs = new Bundle();
        commentArgs.putString(commentFragment.commentIdKey, businessId);
        ViewUtils.putParcelableList(commentArgs, commentFragment.commentListKey, comments);
        commentArgs.putInt(commentFragment.commentCountKey, commentCount);
        commentArgs.putString(commentFragment.rateKey, rate);
        commentArgs.putParcelable(commentFragment.commentTypeKey, CommentType.BUSINESS);
        commentFragment.setArguments(commentArgs);
        Pair commentTab = new Pair(commentFragment, getString(R.string.str_user_comments));
        ArrayList<PlanModel> plans = model.getPlans();
        // Null plans throw here, before the plans page is built.
        plans.getClass();

        WorkPlansFragment plansFragment = new WorkPlansFragment();
        Bundle plansArgs = new Bundle();
        ViewUtils.putParcelableList(plansArgs, plansFragment.plansKey, plans);
        plansFragment.setArguments(plansArgs);
        Pair plansTab = new Pair(plansFragment, getString(R.string.str_work_plans));

        // Tabs are listed as coupons, comments, plans, and MapUtils.of turns them into the page
        // map given to DetailPagerAdapter.
        Pair[] tabs = new Pair[]{couponTab, commentTab, plansTab};
        Map pageMap = MapsKt.mapOf(tabs);
        binding = this.binding;
        binding.getClass();
        ViewPager viewPager = binding.viewPager;
        // Pages are child fragments of this fragment, so they use the child fragment manager. Each
        // bindModel call sets a new adapter with new page fragments, replacing those from an
        // earlier call such as the cached bind.
        viewPager.setAdapter(new TabPagerAdapter(Objects.requireNonNull(this.getChildFragmentManager()), pageMap));
        // A limit of 3 with three pages keeps every page created while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Opens on index 2, the third page in adapter order.
        viewPager.setCurrentItem(2);
        binding = this.binding;
        binding.getClass();
        CustomTabLayout tabLayout = binding.tabLayout;
        binding = this.binding;
        binding.getClass();
        ViewUtils.bindPager(tabLayout, binding.viewPager);
        String phone = model.getData().getTelephone();
        // getTelephone() must be non-null because length() is called on it. An empty number hides
        // the call button; otherwise the click listener gets the number.
        if (phone.length() == 0) {
            binding = this.binding;
            binding.getClass();
            ViewUtils.hide(binding.callButton);
        } else {
            binding = this.binding;
            binding.getClass();
            binding.callButton.setOnClickListener(new ClickDispatcher2(this, 6, phone));
        }

        binding = this.binding;
        binding.getClass();
        // BusinessClickListener modes: 0 here for complaints, then 1 for bookmark and 2 for back
        // below.
        binding.complaintButton.setOnClickListener(new FragmentClickListener(this, 0));
        binding = this.binding;
        binding.getClass();
        TextView txtExpertise = binding.expertiseText;
        String expertiseValue = model.getData().getSubExpertise();
        // Sub-expertise is preferred, and a blank one falls back to expertise.
        if (StringsKt.isBlank(expertiseValue)) {
            expertiseValue = model.getData().getExpertise();
        }

        // The pattern matches a label word ending in a colon, optionally preceded by another word
        // and spaces. replaceAll removes every match, not only a leading one, and the rest is
        // trimmed. For example, that label followed by " Cardiology " ends up as "Cardiology".
        Pattern pattern = Pattern.compile("(زیر\\s*)?تخصص\\s*:");
        pattern.getClass();
        expertiseValue.getClass();
        String replaceAll = pattern.matcher(expertiseValue).replaceAll("");
        replaceAll.getClass();
        txtExpertise.setText(StringsKt.trim(replaceAll).toString());
        // Only ids above 1 get the briefcase icon and colour filter; nothing here resets the icon
        // when the id is 1 or less.
        if (model.getData().getActivityFieldId() > 1) {
            binding = this.binding;
            binding.getClass();
            ImageView imgActivity = binding.activityIcon;
            imgActivity.setImageResource(R.drawable.ic_briefcase);
            imgActivity.setColorFilter(-16777216);
        }
        // The sub-expertise view is always hidden (8 is View.GONE), and the chosen expertise text
        // goes into expertiseText instead.
        binding = this.binding;
        binding.getClass();
        ((TextView) binding.subExpertiseText).setVisibility(View.GONE);
        binding = this.binding;
        binding.getClass();
        binding.bookmarkButton.setOnClickListener(new FragmentClickListener(this, 1));
        binding = this.binding;
        binding.getClass();
        binding.backButton.setOnClickListener(new FragmentClickListener(this, 2));
        binding = this.binding;
        binding.getClass();
        TextView txtEmail = binding.emailText;
        // getEmail() must be non-null. With no email, both the row and its divider are hidden.
        if (model.getData().getEmail().length() > 0) {
            txtEmail.setText(model.getData().getEmail());
            txtEmail.setOnClickListener(new BusinessActionListener(this, model, 1));
        } else {
            ViewUtils.hide(txtEmail);
            binding = this.binding;
            binding.getClass();
            ViewUtils.hide(binding.emailDivider);
        }

        binding = this.binding;
        binding.getClass();
        BusinessDetailModel.Data data = model.getData();
        // Each social icon is handed to bindSocialLink with its value and platform. The container
        // check below reads the icons' visibility afterwards, so these calls must come first.
        CommonUtils.bindSocialLink(this, binding.instagramIcon, data.getInstagram(), SocialPlatform.INSTAGRAM);
        binding = this.binding;
        binding.getClass();
        BusinessDetailModel.Data data2 = model.getData();
        CommonUtils.bindSocialLink(this, binding.telegramIcon, data2.getTelegram(), SocialPlatform.TELEGRAM);
        binding = this.binding;
        binding.getClass();
        BusinessDetailModel.Data data3 = model.getData();
        CommonUtils.bindSocialLink(this, binding.websiteIcon, data3.getWebsite(), SocialPlatform.WEBSITE);
        binding = this.binding;
        binding.getClass();
        BusinessDetailModel.Data data4 = model.getData();
        CommonUtils.bindSocialLink(this, (ImageView) binding.whatsappIcon, data4.getWhatsapp(), SocialPlatform.BALE);
        binding = this.binding;
        binding.getClass();
        // The social container is hidden only when none of the four icons is VISIBLE after
        // binding; one visible icon keeps the whole row.
        if (binding.instagramIcon.getVisibility() != View.VISIBLE) {
            binding = this.binding;
            binding.getClass();
            if (binding.telegramIcon.getVisibility() != View.VISIBLE) {
                binding = this.binding;
                binding.getClass();
                if (binding.websiteIcon.getVisibility() != View.VISIBLE) {
                    binding = this.binding;
                    binding.getClass();
                    if (((ImageView) binding.whatsappIcon).getVisibility() != View.VISIBLE) {
                        binding = this.binding;
                        binding.getClass();
                        ViewUtils.hide(binding.socialContainer);
                    }
                }
            }
        }

        binding = this.binding;
        binding.getClass();
        TextView descText = binding.descriptionText;
        // getDescription() must be non-null. A non-empty description is formatted and set first.
        // The runnable is then posted, so it runs from the view's message queue after this method
        // returns. The toggle gets a click listener holding the text view and this fragment.
        if (model.getData().getDescription().length() > 0) {
            descText.setText((CharSequence) TextFormatter.format(model.getData().getDescription()));
            descText.post(new ScreenTask(descText, 4, this));
            binding = this.binding;
            binding.getClass();
            binding.descriptionToggle.setOnClickListener(new ClickDispatcher2(descText, 7, this));
        } else {
            binding = this.binding;
            binding.getClass();
            // With no description, its label, the text and the contact divider are all hidden.
            ViewUtils.hide(binding.descriptionLabel);
            ViewUtils.hide(descText);
            binding = this.binding;
            binding.getClass();
            ViewUtils.hide((ImageView) binding.contactDivider);
        }

        BusinessDetailModel.Data data5 = model.getData();
        // The contact divider is also hidden when every contact value is empty. Either this check
        // or the empty description above can hide it, and nothing here shows it again.
        if (data5.getTelephone().length() == 0 && data5.getWebsite().length() == 0
                && data5.getTelegram().length() == 0 && data5.getInstagram().length() == 0
                && data5.getWhatsapp().length() == 0) {
            binding = this.binding;
            binding.getClass();
            ViewUtils.hide((ImageView) binding.contactDivider);
        }

        binding = this.binding;
        binding.getClass();
        // The content is shown and the spinner hidden only after every field and page is bound. If
        // an earlier step throws, these two views stay as they were.
        ViewUtils.show(binding.detailsContainer);
        binding = this.binding;
        binding.getClass();
        ViewUtils.hide(binding.loadingSpinner);
    }

    // endregion
}
